/*
 * Stand-in for the app's remote services, which are not to be had: a small server that hosts
 * in-memory implementations of the me.andpay.ac.term.api services the app calls, on the first
 * commit's DefaultRpc in server mode, plus the file server the app uploads photos to. It listens
 * where the app's settings point (properties/<base.dev>/base.properties on the class path).
 */
package me.andpay.stub.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.imageio.ImageIO;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import me.andpay.ac.consts.term.BizParaSetNames;
import me.andpay.ac.term.api.accs.MobileEventConfigService;
import me.andpay.ac.term.api.accs.PageDisplayConfigTermService;
import me.andpay.ac.term.api.accs.model.EventConfig;
import me.andpay.ac.term.api.auth.DeviceAuthService;
import me.andpay.ac.term.api.auth.DeviceAuthServiceV2;
import me.andpay.ac.term.api.auth.TermAuthService;
import me.andpay.ac.term.api.auth.UserAuthService;
import me.andpay.ac.term.api.auth.UserPartyAuthService;
import me.andpay.ac.term.api.bts.BtsCardInfoService;
import me.andpay.ac.term.api.cas.CashAcctService;
import me.andpay.ac.term.api.cas.CashAcctTxn;
import me.andpay.ac.term.api.cif.AccountWithdrawAgreementService;
import me.andpay.ac.term.api.cif.AgreementService;
import me.andpay.ac.term.api.cif.PartyInfoService;
import me.andpay.ac.term.api.cms.CampaignService;
import me.andpay.ac.term.api.crif.ActivationCodeService;
import me.andpay.ac.term.api.duid.TermDuidService;
import me.andpay.ac.term.api.ecs.EcsOrderService;
import me.andpay.ac.term.api.extend.oem.OemExtendNoLoginService;
import me.andpay.ac.term.api.extend.oem.OemExtendService;
import me.andpay.ac.term.api.ifs.InfoFlowService;
import me.andpay.ac.term.api.info.AppVersionInfo;
import me.andpay.ac.term.api.info.AppVersionService;
import me.andpay.ac.term.api.info.CardInfoService;
import me.andpay.ac.term.api.info.TermParaService;
import me.andpay.ac.term.api.info.fd.FaceDetectionService;
import me.andpay.ac.term.api.info.idcard.IdCardScanService;
import me.andpay.ac.term.api.info.mc.AnnouncementService;
import me.andpay.ac.term.api.info.mc.AposAnnouncement;
import me.andpay.ac.term.api.lbs.LocateService;
import me.andpay.ac.term.api.mbs.MemberQueryService;
import me.andpay.ac.term.api.nglcs.service.basicInfo.BasicInfoService;
import me.andpay.ac.term.api.open.ApplyPartyRequest;
import me.andpay.ac.term.api.open.MicroAttachmentItem;
import me.andpay.ac.term.api.open.MicroAttachmentTypes;
import me.andpay.ac.term.api.open.PartyRealAuthService;
import me.andpay.ac.term.api.open.PartySelfApplyService;
import me.andpay.ac.term.api.open.PartySelfInfoService;
import me.andpay.ac.term.api.open.PartySelfRegService;
import me.andpay.ac.term.api.patch.AppPatch;
import me.andpay.ac.term.api.patch.AppPatchService;
import me.andpay.ac.term.api.push.PushDeviceBindRequest;
import me.andpay.ac.term.api.push.TermPushService;
import me.andpay.ac.term.api.share.AppShareService;
import me.andpay.ac.term.api.stats.TermStatsService;
import me.andpay.ac.term.api.user.UserManagementService;
import me.andpay.ac.term.api.vas.txn.VasTxnService;
import me.andpay.ac.term.api.xds.zmxy.ZMXYDataService;
import me.andpay.ti.lnk.locator.Address;
import me.andpay.ti.lnk.locator.LookupService;
import me.andpay.ti.lnk.protocol.DefaultProtocolFactorySelector;
import me.andpay.ti.lnk.protocol.JsonProtocolFactory;
import me.andpay.ti.lnk.rpc.DefaultRpc;
import me.andpay.ti.lnk.rpc.DefaultServerConfigService;
import me.andpay.ti.lnk.rpc.RunMode;
import me.andpay.ti.lnk.rpc.ServerConfig;
import me.andpay.ti.lnk.rpc.ServerObjectRegistry;
import me.andpay.ti.lnk.transport.DefaultTransportSelector;
import me.andpay.ti.util.AttachmentItem;

/**
 * Starts and stops the stand-in server. main() runs it until the JVM ends; tests call start() and
 * stop() in their own JVM. Demo users are made at start and printed.
 */
public class StubServer {

  public static final String DEMO_USER_NAME = "13800138000";

  public static final String DEMO_PASSWORD = "Demo1234";

  /** Merchants the demo referred, with the demo password: one bought the membership, one has not. */
  public static final String REFERRED_MEMBER_USER_NAME = "13800138003";

  public static final String NON_MEMBER_USER_NAME = "13800138004";

  /** A user with two merchants and one with none, both with the demo password. */
  public static final String CHAIN_USER_NAME = "13800138001";

  public static final String NO_PARTY_USER_NAME = "13800138002";

  /** A merchant who has not real-named yet; the demo password. */
  public static final String NEW_USER_NAME = "13800138010";

  /** A merchant whose real-name application waits for a bank card photo; the demo password. */
  public static final String PAPERS_USER_NAME = "13800138011";

  private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

  private final Properties settings;

  private HttpServer httpServer;

  private ExecutorService executor;

  private DefaultRpc rpc;

  private Store store;

  /**
   * With the settings the app reads: base.dev of properties/ws_config.properties names the folder
   * of base.properties.
   */
  public StubServer() throws IOException {
    Properties config = load("properties/ws_config.properties");
    this.settings = load("properties/" + config.getProperty("base.dev") + "/base.properties");
  }

  public static void main(String[] args) throws IOException {
    final StubServer server = new StubServer();
    server.start();
    Runtime.getRuntime().addShutdownHook(new Thread() {
      @Override
      public void run() {
        server.stop();
      }
    });
  }

  /**
   * Listens on the port of simple_ssl_url for LNK calls at the paths of simple_ssl_url and
   * client_ssl_url, and for files at the path of upload.url, which must be on the same port.
   */
  public void start() throws IOException {
    final List<Address> lnkAddresses = new ArrayList<Address>();
    for (String key : new String[] { "simple_ssl_url", "client_ssl_url" }) {
      Address address = new Address(settings.getProperty(key));
      if (!lnkAddresses.contains(address)) {
        lnkAddresses.add(address);
      }
    }
    Address fileAddress = new Address(settings.getProperty("upload.url"));
    Address first = lnkAddresses.get(0);
    if (fileAddress.getPort() != first.getPort()) {
      throw new IllegalStateException("upload.url must be on the port of simple_ssl_url.");
    }

    executor = Executors.newCachedThreadPool(new ThreadFactory() {
      public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "stub-server-http");
        thread.setDaemon(true);
        return thread;
      }
    });
    httpServer = HttpServer.create(new InetSocketAddress(first.getHost(), first.getPort()), 0);
    httpServer.setExecutor(executor);
    FileServer files = new FileServer(fileAddress.getPath());
    httpServer.createContext(fileAddress.getPath(), files);

    store = new Store(files);
    store.webHost = settings.getProperty("dhc_web_host");
    store.fileUrl = settings.getProperty("upload.url");
    seed(store);

    ServerConfig serverConfig = new ServerConfig();
    serverConfig.setServerId("stub-server");
    // One worker serves the calls one at a time, which the store relies on.
    serverConfig.setConcurrent(1);
    for (Address address : lnkAddresses) {
      serverConfig.addServerAddress(address);
    }
    DefaultServerConfigService serverConfigService = new DefaultServerConfigService();
    serverConfigService.setDefaultServerConfig(serverConfig);
    DefaultTransportSelector transportSelector = new DefaultTransportSelector();
    transportSelector.addTransport(new StubTransport(httpServer), "http");

    rpc = new DefaultRpc();
    rpc.setRunMode(RunMode.SERVER);
    rpc.setTransportSelector(transportSelector);
    rpc.setProtocolFactorySelector(new DefaultProtocolFactorySelector(new JsonProtocolFactory()));
    rpc.setServerConfigService(serverConfigService);
    rpc.setLookupService(new LookupService() {
      public Address lookup(String serviceGroup) {
        return lnkAddresses.get(0);
      }
    });
    rpc.initLnk();
    bindServices(rpc.getServerObjectRegistry(), store);
    rpc.startLnk();
    httpServer.start();

    Store.User demo = store.users.get(DEMO_USER_NAME);
    Store.Party demoParty = store.parties.get(demo.partyIds.get(0));
    System.out.println("[stub-server] LNK services on " + lnkAddresses + ", files on " + fileAddress);
    System.out.println("[stub-server] demo merchant: phone " + DEMO_USER_NAME + ", password " + DEMO_PASSWORD
        + " (party " + demoParty.partyId + " " + demoParty.partyName + "); with two merchants " + CHAIN_USER_NAME
        + ", with none " + NO_PARTY_USER_NAME);
  }

  public void stop() {
    if (rpc != null) {
      rpc.stopLnk();
      rpc = null;
    }
    if (httpServer != null) {
      httpServer.stop(0);
      executor.shutdownNow();
      httpServer = null;
    }
  }

  /**
   * Publishes a hot-fix patch for a version name of an app: the file server keeps the file, and
   * AppPatchService lists it last, signed with its SHA-256 (upper-case hex without leading zeros).
   */
  public void publishPatch(String appCode, String appVersion, String patchName, byte[] content) {
    AppPatch patch = new AppPatch();
    patch.setPatchName(patchName);
    try {
      patch.setPatchSign(new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(content)).toString(16).toUpperCase());
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
    AttachmentItem item = store.files.put("patch", content);
    patch.setPatchUrl(store.fileUrl + "/" + item.getAttachmentType() + "/" + item.getIdUnderType());
    String key = appCode + "/" + appVersion;
    if (!store.patches.containsKey(key)) {
      store.patches.put(key, new ArrayList<AppPatch>());
    }
    store.patches.get(key).add(patch);
  }

  /**
   * Sets the config of an analytics event of an app, changed now; it replaces the event's earlier
   * config, and MobileEventConfigService hands it to the app's next update.
   */
  public void configureEvent(String appCode, EventConfig config) {
    config.setUpdateTime(new Date());
    if (!store.eventConfigs.containsKey(appCode)) {
      store.eventConfigs.put(appCode, new ArrayList<EventConfig>());
    }
    List<EventConfig> configs = store.eventConfigs.get(appCode);
    for (int i = configs.size() - 1; i >= 0; i--) {
      if (configs.get(i).getEvent().equals(config.getEvent())) {
        configs.remove(i);
      }
    }
    configs.add(config);
  }

  /**
   * The push channel tokens that the user's devices bound.
   */
  public List<String> pushTokens(String userName) {
    List<String> tokens = new ArrayList<String>();
    for (PushDeviceBindRequest device : store.users.get(userName).pushDevices) {
      tokens.add(device.getDeviceToken());
    }
    return tokens;
  }

  private static void bindServices(ServerObjectRegistry registry, Store store) {
    Onboarding onboarding = new Onboarding(store);
    DeviceAuthServiceImpl deviceAuthService = new DeviceAuthServiceImpl(store);
    OemExtendServiceImpl oemExtendService = new OemExtendServiceImpl(store);
    registry.bind(UserAuthService.class, new UserAuthServiceImpl(store));
    registry.bind(DeviceAuthService.class, deviceAuthService);
    registry.bind(DeviceAuthServiceV2.class, deviceAuthService);
    registry.bind(TermAuthService.class, new TermAuthServiceImpl(store, new CertAuthority()));
    registry.bind(UserPartyAuthService.class, new UserPartyAuthServiceImpl(store));
    registry.bind(PartyInfoService.class, new PartyInfoServiceImpl(store, onboarding));
    registry.bind(TermParaService.class, new TermParaServiceImpl(store));
    registry.bind(AppVersionService.class, new AppVersionServiceImpl(store));
    registry.bind(PartySelfRegService.class, new PartySelfRegServiceImpl(store));
    registry.bind(TermDuidService.class, new TermDuidServiceImpl(store));
    registry.bind(MobileEventConfigService.class, new MobileEventConfigServiceImpl(store));
    registry.bind(AppPatchService.class, new AppPatchServiceImpl(store));
    registry.bind(TermStatsService.class, new TermStatsServiceImpl(store));
    registry.bind(TermPushService.class, new TermPushServiceImpl(store));
    registry.bind(CampaignService.class, new CampaignServiceImpl(store));
    registry.bind(AnnouncementService.class, new AnnouncementServiceImpl(store));
    registry.bind(InfoFlowService.class, new InfoFlowServiceImpl(store));
    registry.bind(BtsCardInfoService.class, new BtsCardInfoServiceImpl(store));
    registry.bind(CashAcctService.class, new CashAcctServiceImpl(store));
    registry.bind(AccountWithdrawAgreementService.class, new AccountWithdrawAgreementServiceImpl(store));
    registry.bind(CardInfoService.class, new CardInfoServiceImpl(store));
    registry.bind(OemExtendService.class, oemExtendService);
    registry.bind(OemExtendNoLoginService.class, oemExtendService);
    registry.bind(MemberQueryService.class, new MemberQueryServiceImpl(store));
    registry.bind(EcsOrderService.class, new EcsOrderServiceImpl(store));
    registry.bind(AppShareService.class, new AppShareServiceImpl(store));
    registry.bind(ActivationCodeService.class, new ActivationCodeServiceImpl(store));
    registry.bind(UserManagementService.class, new UserManagementServiceImpl(store));
    registry.bind(PageDisplayConfigTermService.class, new PageDisplayConfigTermServiceImpl(store));
    registry.bind(VasTxnService.class, new VasTxnServiceImpl(store));
    registry.bind(PartyRealAuthService.class, new PartyRealAuthServiceImpl(store, onboarding));
    registry.bind(PartySelfApplyService.class, new PartySelfApplyServiceImpl(store));
    registry.bind(PartySelfInfoService.class, new PartySelfInfoServiceImpl(store, onboarding));
    registry.bind(AgreementService.class, new AgreementServiceImpl(store));
    registry.bind(FaceDetectionService.class, new FaceDetectionServiceImpl(store));
    registry.bind(IdCardScanService.class, new IdCardScanServiceImpl(store));
    registry.bind(BasicInfoService.class, new BasicInfoServiceImpl(store));
    registry.bind(ZMXYDataService.class, new ZMXYDataServiceImpl(store));
    registry.bind(LocateService.class, new LocateServiceImpl());
  }

  /**
   * The data a fresh server starts with: parameters, promotion settings, campaigns, announcements
   * and the demo users. Identity and card numbers of the demo are made up (area code 999999,
   * zeros) with valid check digits.
   */
  /**
   * Publishes a version of the app: its installation package goes to the file server, and the
   * update check reports it from now on.
   */
  public void publishApp(int versionCode, String versionName, String description, boolean force, byte[] apk) {
    AttachmentItem item = store.files.put("apk", apk);
    AppVersionInfo version = new AppVersionInfo();
    version.setAppCode("A1OEM_JYHK");
    version.setAppName(versionName);
    version.setAppVersionCode(versionCode);
    version.setAppUpgradeURL(store.fileUrl + "/" + item.getAttachmentType() + "/" + item.getIdUnderType());
    version.setAppSize(apk.length);
    version.setDescription(description);
    version.setForceUpgrade(force);
    store.latestAppVersion = version;
    System.out.println("[stub-server] app version " + versionCode + " (" + versionName + ") published at "
        + version.getAppUpgradeURL());
  }

  /**
   * The code by which others name the user as their referrer, as the user's share link carries it.
   */
  public String referralCode(String userName) {
    return store.users.get(userName).referralCode;
  }

  private void seed(Store store) throws IOException {
    String webHost = store.webHost;
    String protocolHost = settings.getProperty("protocol_http_host");
    store.termParas.put("supportMSRMediaTypes", "2");
    store.termParas.put("openICC", "1");
    store.termParas.put("D0TxnFullTimeFlag", "1");
    store.termParas.put("d0TxnTimeSpan", "00:00-23:59");
    store.termParas.put("d0TxnMinAmt", "10");
    store.termParas.put("d0TxnMaxAmt", "50000");
    store.termParas.put("fastpayWithdrawTime", "00:00-23:59");
    store.termParas.put("feeRateSite", webHost + "/fee-rate.html");
    store.termParas.put("helperCenterSwitch", "1");
    store.termParas.put("helpCenterSite", webHost + "/help/index.html");
    store.termParas.put("helpCenterContactSite", webHost + "/help/contact.html");
    store.termParas.put("helpCenterFeedBackSite", webHost + "/help/feedback.html?faqId=");
    store.termParas.put("webRemoveAllCookie", "0");
    StringBuilder protocols = new StringBuilder();
    for (String type : new String[] { "Normal", "T0", "WoodWindows", "PersonalData", "ShanghaiBank", "TripartiteLoan",
        "Loan_New", "Commission_New", "FastPay" }) {
      protocols.append(protocols.length() == 0 ? "" : ",").append("{\"name\":\"Protocol_Type_").append(type)
          .append("\",\"a1oem_jyhk\":{\"url\":\"").append(protocolHost).append("/").append(type.toLowerCase())
          .append(".html\"}}");
    }
    store.termParas.put("appMerchantProtocol", "{\"protocol\":[" + protocols + "]}");

    store.membershipGoods.setGoodsInfoId(1L);
    store.membershipGoods.setName("推广会员");
    store.membershipGoods.setPrice(new BigDecimal("99.00"));
    ObjectMapper mapper = new ObjectMapper();
    List<Map<String, String>> hierarchy = new ArrayList<Map<String, String>>();
    String[] profitRates = { null, "0.0005", "0.0010", "0.0015" };
    for (int level = 1; level < Store.LEVEL_NAMES.length; level++) {
      Map<String, String> tier = new LinkedHashMap<String, String>();
      tier.put(BizParaSetNames.H_CODE, String.valueOf(level));
      tier.put(BizParaSetNames.DISPLAY_NAME, Store.LEVEL_NAMES[level]);
      tier.put(BizParaSetNames.PROFIT_RATE, profitRates[level]);
      tier.put(BizParaSetNames.GROW_LEVEL_LIMIT, String.valueOf(Store.LEVEL_REFERRALS[level]));
      hierarchy.add(tier);
    }
    try {
      store.extendConfigs.put(BizParaSetNames.TERM_GOODS_DATAS, mapper.writeValueAsString(store.membershipGoods));
      store.extendConfigs.put(BizParaSetNames.PARTY_HIERARCHY, mapper.writeValueAsString(hierarchy));
    } catch (JsonProcessingException e) {
      throw new IllegalStateException(e);
    }
    store.extendConfigs.put(BizParaSetNames.MEMBER_PAYMENT_METHOD, "4|1,5|0");
    store.extendConfigs.put(BizParaSetNames.BIND_REFERRER_DAYS_LIMIT, "30");
    store.extendConfigs.put(BizParaSetNames.EXTEND_CARD_INSURE_SWITCH, "0");
    store.extendConfigs.put(BizParaSetNames.OEM_GRP_PARTY_ID, Store.AGENT_PARTY_ID);
    store.extendConfigs.put(BizParaSetNames.OEM_GRP_PARTY_USER_NAME, "oem-group");
    store.extendConfigs.put(BizParaSetNames.MEMBER_MONTHLY_QUOTA, "500000");
    store.extendConfigs.put(BizParaSetNames.NOMEMBER_MONTHLY_QUOTA, "200000");
    store.extendConfigs.put(BizParaSetNames.MONTHLY_QUOTA_PER_CC, "50000");
    store.extendConfigs.put(BizParaSetNames.CY_MEMBER_FEE_RATE, "0.0055");
    store.extendConfigs.put(BizParaSetNames.CY_NONMEMBER_FEE_RATE, "0.0060");
    store.extendConfigs.put(BizParaSetNames.MEMBER_EXTEND_FEE_COMMISSION, "推广分润0.05%起");
    store.extendConfigs.put(BizParaSetNames.NON_MEMBER_EXTEND_FEE_COMMISSION, "推广分润0.03%");
    store.extendConfigs.put(BizParaSetNames.MEMBER_FEE_THEFT_INSURANCE, "免费");
    store.extendConfigs.put(BizParaSetNames.NON_MEMBER_FEE_THEFT_INSURANCE, "5元/月");

    long now = System.currentTimeMillis();
    Color[] colours = { new Color(0x2f6fd6), new Color(0xe8833a) };
    for (int i = 0; i < colours.length; i++) {
      Store.Campaign campaign = new Store.Campaign();
      campaign.scenario = "banner";
      campaign.url = webHost + "/campaigns/" + (i + 1) + ".html";
      campaign.picUrl = store.fileUrl + "/" + pictureSlot(store.files, colours[i]);
      campaign.forVisitors = true;
      campaign.validFrom = new Date(now - 30 * DAY_MILLIS);
      campaign.validTo = new Date(now + 365 * DAY_MILLIS);
      store.campaigns.add(campaign);
    }
    store.shareIconUrl = store.fileUrl + "/" + pictureSlot(store.files, new Color(0x3aa55d));
    store.announcements.add(announcement("服务升级公告", "提现服务全天开放，到账时间以银行为准。", new Date(now - 2 * DAY_MILLIS)));
    store.announcements.add(announcement("新用户指南", "注册后完成实名认证即可开通收款和提现。", new Date(now - 10 * DAY_MILLIS)));

    Store.User demo = store.newUser(DEMO_USER_NAME, DEMO_PASSWORD);
    demo.personName = "演示用户";
    demo.member = true;
    Store.Party party = store.newParty(demo, "演示商户", "OEM_0101");
    party.applyStatus = "1";
    store.grantMerchantPrivileges(party);
    party.settle.setCertName(demo.personName);
    party.settle.setCertNo(Onboarding.withIdCheckChar("99999919900101001"));
    party.settle.setSettleAccountNo(Banks.withLuhnDigit("622202000000000000"));
    party.settle.setSettleAccountHolder(demo.personName);
    party.settle.setSettleAccountCorpFlag(false);
    party.settle.setSettleAccountPrimaryBankName("中国工商银行");
    party.settle.setSettleAccountBankName("中国工商银行3101营业部");
    party.settle.setSettleAccountBankIcon("0102.png");
    party.settle.setCityCode("310100");
    party.settle.setPlaceAddress("上海市演示路1号");
    party.settle.setFeeRate("0.0055");
    String[][] income = { { "860.00", "推广分润" }, { "300.00", "会员推荐奖励" }, { "128.50", "推广分润" } };
    for (int i = 0; i < income.length; i++) {
      CashAcctTxn txn = store.addTxn(party, new BigDecimal(income[i][0]), income[i][1]);
      txn.setAcctTxnTime(new Date(now - (income.length - i) * DAY_MILLIS));
    }
    Store.BoundCard card = new Store.BoundCard();
    card.id = 1;
    card.issuerId = "03080000";
    card.issuerName = "招商银行";
    card.cardNo = Banks.withLuhnDigit("622575000000000");
    card.creditLimit = new BigDecimal("50000");
    card.arrears = new BigDecimal("3250.80");
    card.billDay = 5;
    card.repayDay = 23;
    demo.boundCards.add(card);
    store.notify(demo, "欢迎使用", "您的商户已开通收款和提现。", webHost + "/help/index.html");
    store.zmxyScores.put(party.settle.getCertNo(), "712");

    Store.User chain = store.newUser(CHAIN_USER_NAME, DEMO_PASSWORD);
    store.newParty(chain, "演示连锁一店", "OEM_0101");
    store.newParty(chain, "演示连锁二店", "OEM_0101");
    store.newUser(NO_PARTY_USER_NAME, DEMO_PASSWORD);

    store.newParty(store.newUser(NEW_USER_NAME, DEMO_PASSWORD), "新商户", "OEM_0101");

    Store.User papersUser = store.newUser(PAPERS_USER_NAME, DEMO_PASSWORD);
    papersUser.personName = "补件用户";
    Store.Party papers = store.newParty(papersUser, papersUser.personName + "的小店", "OEM_0101");
    papers.applyStatus = "3";
    papers.settle.setCertName(papersUser.personName);
    papers.settle.setCertNo(Onboarding.withIdCheckChar("99999919900101002"));
    store.zmxyScores.put(papers.settle.getCertNo(), "655");
    papers.settle.setSettleAccountNo(Banks.withLuhnDigit("622202000000000001"));
    papers.settle.setSettleAccountHolder(papersUser.personName);
    papers.settle.setSettleAccountPrimaryBankName("中国工商银行");
    ApplyPartyRequest apply = new ApplyPartyRequest();
    apply.setApplyId("A" + papers.partyId);
    apply.setExtAttrParams(new LinkedHashMap<String, Object>());
    List<MicroAttachmentItem> photos = new ArrayList<MicroAttachmentItem>();
    for (String type : new String[] { MicroAttachmentTypes.ID_FRONT_COVER, MicroAttachmentTypes.ID_BACK_COVER,
        MicroAttachmentTypes.ID_HANDHELD }) {
      AttachmentItem file = store.files.put("0.D", picture(new Color(0x9a9a9a)));
      MicroAttachmentItem photo = new MicroAttachmentItem();
      photo.setMicroAttachmentType(type);
      photo.setAttachmentType(file.getAttachmentType());
      photo.setIdUnderType(file.getIdUnderType());
      photos.add(photo);
    }
    apply.setMicroAttachmentItems(photos);
    papers.applyRequest = apply;
    papers.applyErrors.put(MicroAttachmentTypes.BANK_CARD, "请补充上传结算银行卡正面照片");

    referredMerchant(store, demo, REFERRED_MEMBER_USER_NAME, "李明", "李明便利店", "002").member = true;
    referredMerchant(store, demo, NON_MEMBER_USER_NAME, "王芳", "王芳水果店", "003");
  }

  /**
   * A real-named merchant whom the referrer brought in; its made-up numbers end in the serial.
   */
  private static Store.User referredMerchant(Store store, Store.User referrer, String userName, String personName,
      String partyName, String serial) {
    Store.User user = store.newUser(userName, DEMO_PASSWORD);
    user.personName = personName;
    Store.Party party = store.newParty(user, partyName, "OEM_0101");
    party.applyStatus = "1";
    store.grantMerchantPrivileges(party);
    party.settle.setCertName(personName);
    party.settle.setCertNo(Onboarding.withIdCheckChar("99999919900101" + serial));
    party.settle.setSettleAccountNo(Banks.withLuhnDigit("622202000000000" + serial));
    party.settle.setSettleAccountHolder(personName);
    party.settle.setSettleAccountCorpFlag(false);
    party.settle.setSettleAccountPrimaryBankName("中国工商银行");
    party.settle.setSettleAccountBankName("中国工商银行3101营业部");
    party.settle.setCityCode("310100");
    party.settle.setFeeRate("0.0055");
    store.bindReferrer(user, referrer);
    return user;
  }

  private static AposAnnouncement announcement(String title, String content, Date publishTime) {
    AposAnnouncement announcement = new AposAnnouncement();
    announcement.setBusType("PUBLIC_ANNOUNCE");
    announcement.setTitle(title);
    announcement.setContent(content);
    announcement.setPublishTime(publishTime);
    return announcement;
  }

  /**
   * A plain picture of the colour in the file server; its "attachmentType/id".
   */
  private static String pictureSlot(FileServer files, Color colour) throws IOException {
    AttachmentItem item = files.put("cms", picture(colour));
    return item.getAttachmentType() + "/" + item.getIdUnderType();
  }

  /**
   * A plain picture of the colour (PNG).
   */
  private static byte[] picture(Color colour) throws IOException {
    BufferedImage image = new BufferedImage(750, 300, BufferedImage.TYPE_INT_RGB);
    Graphics2D graphics = image.createGraphics();
    graphics.setColor(colour);
    graphics.fillRect(0, 0, 750, 300);
    graphics.setColor(colour.brighter());
    graphics.fillRect(0, 220, 750, 80);
    graphics.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, "png", out);
    return out.toByteArray();
  }

  private static Properties load(String resource) throws IOException {
    InputStream in = StubServer.class.getClassLoader().getResourceAsStream(resource);
    if (in == null) {
      throw new IOException("No " + resource + " on the class path.");
    }
    try {
      Properties properties = new Properties();
      properties.load(in);
      return properties;
    } finally {
      in.close();
    }
  }
}
