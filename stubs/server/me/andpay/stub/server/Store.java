// Part of the stand-in for the app's remote services (stubs/server): its in-memory data.
package me.andpay.stub.server;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import me.andpay.ac.consts.ifs.ActionTypes;
import me.andpay.ac.consts.ifs.TemplateNames;
import me.andpay.ac.term.api.accs.model.EventConfig;
import me.andpay.ac.term.api.auth.CookieAttributeNames;
import me.andpay.ac.term.api.cas.CashAcctTxn;
import me.andpay.ac.term.api.cif.AccountWithdrawAgreement;
import me.andpay.ac.term.api.cif.PartySettleInfo;
import me.andpay.ac.term.api.ecs.model.TermGoodsData;
import me.andpay.ac.term.api.ifs.model.BizAction;
import me.andpay.ac.term.api.ifs.model.FormatData;
import me.andpay.ac.term.api.ifs.model.InfoFlowRecord;
import me.andpay.ac.term.api.info.AppVersionInfo;
import me.andpay.ac.term.api.info.mc.AposAnnouncement;
import me.andpay.ac.term.api.nglcs.domain.basicInfo.MobileContact;
import me.andpay.ac.term.api.open.ApplyPartyRequest;
import me.andpay.ac.term.api.open.MicroAttachmentItem;
import me.andpay.ac.term.api.open.PartySelfInvitation;
import me.andpay.ac.term.api.patch.AppPatch;
import me.andpay.ac.term.api.push.PushDeviceBindRequest;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.base.AppRtException;
import me.andpay.ti.lnk.rpc.server.ServiceCallContext;
import me.andpay.ti.util.AttachmentItem;

/**
 * Everything the stand-in server knows: users, parties, devices, sessions, and the file server,
 * codes and banks beside them. The services reach the caller's session through session(), which
 * reads ServiceCallContext. Calls are served one at a time (one server worker), so the data needs
 * no locks; only the file server is also used by HTTP threads.
 */
class Store {

  private static final Charset UTF8 = Charset.forName("UTF-8");

  private static final SecureRandom RANDOM = new SecureRandom();

  final FileServer files;

  final Codes codes = new Codes();

  final Banks banks = new Banks();

  /** By user name (the phone number). */
  final Map<String, User> users = new LinkedHashMap<String, User>();

  final Map<String, Party> parties = new LinkedHashMap<String, Party>();

  /** By DUID. */
  final Map<String, Device> devices = new HashMap<String, Device>();

  final Map<String, Session> sessions = new HashMap<String, Session>();

  /** The DUIDs registered through TermDuidService, with the device traits sent. */
  final Map<String, Map<String, String>> duids = new HashMap<String, Map<String, String>>();

  /** The names of the apps each device (DUID) reported as installed. */
  final Map<String, List<String>> appNames = new HashMap<String, List<String>>();

  /** The terminal parameters every party gets, and their version. */
  final Map<String, String> termParas = new LinkedHashMap<String, String>();

  String termParaVersion = "1";

  /** The settings of the promotion (OemExtendService), with the goods on sale as JSON. */
  final Map<String, String> extendConfigs = new LinkedHashMap<String, String>();

  final List<Campaign> campaigns = new ArrayList<Campaign>();

  final List<AposAnnouncement> announcements = new ArrayList<AposAnnouncement>();

  /** The goods of the promotion: the membership. */
  final TermGoodsData membershipGoods = new TermGoodsData();

  final List<Order> orders = new ArrayList<Order>();

  /** The hot-fix patches published, by "appCode/appVersion", oldest first. */
  final Map<String, List<AppPatch>> patches = new HashMap<String, List<AppPatch>>();

  /** The analytics event configs, by app code. */
  final Map<String, List<EventConfig>> eventConfigs = new HashMap<String, List<EventConfig>>();

  /** The credit scores the credit bureau holds, by certificate number. */
  final Map<String, String> zmxyScores = new HashMap<String, String>();

  /** The newest version of the app published for download; null until one is. */
  AppVersionInfo latestAppVersion;

  /** The addresses the app's settings give: web pages and the file server. */
  String webHost;

  String fileUrl;

  /** The picture shared links show. */
  String shareIconUrl;

  /** The levels of the promotion membership (partyHierarchy) and the referred members each needs. */
  static final String[] LEVEL_NAMES = { "非会员", "专员", "经理", "银行家" };

  static final int[] LEVEL_REFERRALS = { 0, 0, 10, 30 };

  private long lastUserId = 10000;

  private long lastPartyId = 200000;

  private long lastDeviceId = 300000;

  private long lastTxnId = 0;

  private long lastInvitationId = 0;

  /** The brand's agent, who invites every new party to real-name. */
  static final String AGENT_PARTY_ID = "200000";

  static final String AGENT_NAME = "品牌服务商";

  Store(FileServer files) {
    this.files = files;
  }

  /**
   * The session of the call in progress, made on its first call. A session the server does not
   * know (after a restart) is taken up again from the cookies the app sets at login: ac.user_name
   * with the user's ac.enc_pwd, and ac.device_id.
   */
  Session session() {
    String id = ServiceCallContext.current().getSessionId();
    Session session = sessions.get(id);
    if (session == null) {
      session = new Session();
      User user = users.get(cookie(CookieAttributeNames.USER_NAME));
      if (user != null && user.encPassword.equals(cookie(CookieAttributeNames.ENC_PASSWORD))) {
        session.userName = user.userName;
        for (Map.Entry<String, Device> device : devices.entrySet()) {
          if (device.getValue().deviceId.equals(cookie(CookieAttributeNames.DEVICE_ID))) {
            session.duid = device.getKey();
          }
        }
      }
      sessions.put(id, session);
    }
    return session;
  }

  String cookie(String name) {
    return ServiceCallContext.current().getCookies().get(name);
  }

  /**
   * Null when the caller has not logged in.
   */
  User userOrNull() {
    String userName = session().userName;
    return userName == null ? null : users.get(userName);
  }

  User user() {
    User user = userOrNull();
    if (user == null) {
      throw new AppRtException("登录已失效，请重新登录");
    }
    return user;
  }

  /**
   * The party bound to the session (bindParty), else the one the ac.txn_party_id cookie names,
   * else the user's first.
   */
  Party party() {
    User user = user();
    Session session = session();
    String partyId = session.partyId;
    if (partyId == null || !user.partyIds.contains(partyId)) {
      partyId = user.partyIds.contains(cookie(CookieAttributeNames.TXN_PARTY_ID))
          ? cookie(CookieAttributeNames.TXN_PARTY_ID) : (user.partyIds.isEmpty() ? null : user.partyIds.get(0));
    }
    if (partyId == null) {
      throw new AppRtException("该用户尚未绑定任何商户");
    }
    return parties.get(partyId);
  }

  /**
   * The user's party with the given id.
   */
  Party partyOf(User user, String partyId) throws AppBizException {
    if (partyId == null || !user.partyIds.contains(partyId)) {
      throw new AppBizException("TERM.201", "您无权操作该商户");
    }
    return parties.get(partyId);
  }

  /**
   * The phone number a caller before login acts for: the ac.oper_id cookie.
   */
  String operPhone() {
    String phone = cookie(CookieAttributeNames.OPER_ID);
    if (phone == null || phone.trim().isEmpty()) {
      throw new AppRtException("请先输入手机号");
    }
    return phone.trim();
  }

  /**
   * The device of the session: the DUID it logged in with, else the ac.duid cookie.
   */
  Device device() {
    Session session = session();
    String duid = session.duid != null ? session.duid : cookie(CookieAttributeNames.DUID);
    return duid == null ? null : deviceOf(duid);
  }

  Device deviceOf(String duid) {
    Device device = devices.get(duid);
    if (device == null) {
      device = new Device();
      device.deviceId = String.valueOf(++lastDeviceId);
      device.keyStorePassword = randomHex(8);
      devices.put(duid, device);
    }
    return device;
  }

  User newUser(String userName, String password) {
    User user = new User();
    user.userId = String.valueOf(++lastUserId);
    user.userName = userName;
    user.referralCode = "R" + user.userId;
    user.createdAt = new Date();
    if (password != null) {
      setPassword(user, password);
    }
    users.put(userName, user);
    return user;
  }

  User userByReferralCode(String code) {
    for (User user : users.values()) {
      if (user.referralCode.equalsIgnoreCase(code)) {
        return user;
      }
    }
    return null;
  }

  /**
   * Stores the password's salted hash and issues a new encrypted password token, which the app
   * keeps to log in again without the password.
   */
  void setPassword(User user, String password) {
    user.salt = randomHex(8);
    user.passwordHash = hash(user.salt, password);
    user.encPassword = randomHex(16);
  }

  boolean checkPassword(User user, String password) {
    return user.passwordHash != null && password != null && user.passwordHash.equals(hash(user.salt, password));
  }

  /**
   * A new party of the user, not yet real-named (applyStatus "4"), with an empty cash account and
   * the agent's invitation to real-name, whose extAttrs is the application begun (JSON).
   */
  Party newParty(User user, String partyName, String brandCode) {
    Party party = new Party();
    party.partyId = String.valueOf(++lastPartyId);
    party.partyName = partyName;
    party.brandCode = brandCode;
    party.applyStatus = "4";
    party.virAcctNo = "VA" + party.partyId;
    party.settle.setPartyType("1");
    party.settle.setMerchantName(partyName);
    party.withdrawAgreement.setVirAcctNo(party.virAcctNo);
    party.withdrawAgreement.setFeeRate(new BigDecimal("0.0050"));
    party.withdrawAgreement.setFixedFee(new BigDecimal("2"));
    party.withdrawAgreement.setMinWithdrawAmt(new BigDecimal("10"));
    party.withdrawAgreement.setMaxWithdrawAmt(new BigDecimal("50000"));
    party.withdrawAgreement.setDailyWithdrawAmtQuota(new BigDecimal("100000"));
    party.withdrawAgreement.setMonthlyWithdrawAmtQuota(new BigDecimal("1000000"));
    party.withdrawAgreement.setWithdrawSrvTime("00:00-23:59");
    party.withdrawAgreement.setHolidayFlag(Boolean.TRUE);
    parties.put(party.partyId, party);
    user.partyIds.add(party.partyId);
    party.userNames.add(user.userName);

    ApplyPartyRequest apply = new ApplyPartyRequest();
    apply.setApplyId("A" + party.partyId);
    apply.setExtAttrParams(new HashMap<String, Object>());
    apply.setMicroAttachmentItems(new ArrayList<MicroAttachmentItem>());
    PartySelfInvitation invitation = new PartySelfInvitation();
    invitation.setInvitationId(++lastInvitationId);
    invitation.setAgentPartyId(AGENT_PARTY_ID);
    invitation.setAgentName(AGENT_NAME);
    try {
      invitation.setExtAttrs(new ObjectMapper().writeValueAsString(apply));
    } catch (JsonProcessingException e) {
      throw new IllegalStateException(e);
    }
    party.invitations.add(invitation);
    return party;
  }

  /**
   * A real-named party gets the privileges of a normal merchant.
   */
  void grantMerchantPrivileges(Party party) {
    for (String code : new String[] { "03", "04", "06", "08", "09", "A2", "A3", "A4", "A5", "A8", "C5", "C7", "C16", "D1", "L1" }) {
      party.privileges.put(code, code);
    }
  }

  CashAcctTxn addTxn(Party party, BigDecimal amt, String desc) {
    CashAcctTxn txn = new CashAcctTxn();
    txn.setAcctTxnId(++lastTxnId);
    txn.setAcctTxnTime(new Date());
    txn.setAmt(amt);
    txn.setTxnDesc(desc);
    party.balance = party.balance.add(amt);
    party.txns.add(0, txn);
    return txn;
  }

  /**
   * Puts a notice at the top of the user's info flow.
   */
  void notify(User user, String subject, String text) {
    notify(user, subject, text, null);
  }

  /**
   * Puts a notice at the top of the user's info flow; one with a link opens it when tapped.
   */
  void notify(User user, String subject, String text, String link) {
    InfoFlowRecord record = new InfoFlowRecord();
    record.setTemplateName(TemplateNames.VERTICAL_TEXT_LAYOUT);
    record.setUpdateTime(new Date());
    List<FormatData> formatData = new ArrayList<FormatData>();
    for (String value : new String[] { subject, text }) {
      FormatData data = new FormatData();
      data.setValue(value);
      formatData.add(data);
    }
    record.setFormatData(formatData);
    if (link != null) {
      BizAction action = new BizAction();
      action.setActionType(ActionTypes.MAIN);
      action.setActionName("查看详情");
      action.setActionUrl(link);
      record.setBizActions(Collections.singletonList(action));
    }
    user.infoFlow.add(0, record);
  }

  /**
   * The phone number without spaces.
   *
   * @throws AppBizException when it is not a mainland mobile number
   */
  static String phone(String phone) throws AppBizException {
    String digits = phone == null ? "" : phone.replace(" ", "");
    if (!digits.matches("1\\d{10}")) {
      throw new AppBizException("TERM.100", "手机号格式不正确");
    }
    return digits;
  }

  static void checkNewPassword(String password) throws AppBizException {
    if (password == null || password.length() < 6 || password.length() > 20) {
      throw new AppBizException("TERM.107", "密码长度应为6-20位");
    }
  }

  private static String randomHex(int bytes) {
    byte[] data = new byte[bytes];
    RANDOM.nextBytes(data);
    StringBuilder sb = new StringBuilder();
    for (byte b : data) {
      sb.append(String.format("%02x", b & 0xff));
    }
    return sb.toString();
  }

  static String randomDigits(int count) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < count; i++) {
      sb.append(RANDOM.nextInt(10));
    }
    return sb.toString();
  }

  private static String hash(String salt, String password) {
    try {
      byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(UTF8));
      StringBuilder sb = new StringBuilder();
      for (byte b : digest) {
        sb.append(String.format("%02x", b & 0xff));
      }
      return sb.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  void bindReferrer(User user, User referrer) {
    user.referrerUserName = referrer.userName;
    user.referrerBoundAt = new Date();
  }

  List<User> referredUsers(User user) {
    List<User> referred = new ArrayList<User>();
    for (User other : users.values()) {
      if (user.userName.equals(other.referrerUserName)) {
        referred.add(other);
      }
    }
    return referred;
  }

  /**
   * 0 for a user who is not a member; else the highest level whose count of referred members the
   * user has reached.
   */
  int memberLevel(User user) {
    if (!user.member) {
      return 0;
    }
    int members = 0;
    for (User referred : referredUsers(user)) {
      if (referred.member) {
        members++;
      }
    }
    int level = 1;
    for (int i = 2; i < LEVEL_REFERRALS.length; i++) {
      if (members >= LEVEL_REFERRALS[i]) {
        level = i;
      }
    }
    return level;
  }

  /** A login of the app. */
  static class User {
    String userId;
    String userName;
    String personName;
    String salt;
    String passwordHash;
    /** Given to the app in place of the password, changed with it. */
    String encPassword;
    Date createdAt;
    final List<String> partyIds = new ArrayList<String>();
    String referralCode;
    String referrerUserName;
    Date referrerBoundAt;
    /** Holds the promotion membership (bought as the goods of the promotion). */
    boolean member;
    final List<InfoFlowRecord> infoFlow = new ArrayList<InfoFlowRecord>();
    final List<BoundCard> boundCards = new ArrayList<BoundCard>();
    final List<PushDeviceBindRequest> pushDevices = new ArrayList<PushDeviceBindRequest>();
    final List<MobileContact> contacts = new ArrayList<MobileContact>();
    /** Certificate numbers whose holders authorised the credit score query. */
    final Set<String> zmxyAuthorised = new HashSet<String>();
  }

  /** A merchant. */
  static class Party {
    String partyId;
    String partyName;
    String brandCode;
    /** "4" not real-named, "0" in audit, "1" normal, "3" papers asked for. */
    String applyStatus;
    final Map<String, String> privileges = new HashMap<String, String>();
    final Set<String> roles = new HashSet<String>();
    final Map<String, String> extFuncConfigs = new HashMap<String, String>();
    final List<String> userNames = new ArrayList<String>();
    final PartySettleInfo settle = new PartySettleInfo();
    String virAcctNo;
    BigDecimal balance = BigDecimal.ZERO;
    /** Newest first. */
    final List<CashAcctTxn> txns = new ArrayList<CashAcctTxn>();
    final AccountWithdrawAgreement withdrawAgreement = new AccountWithdrawAgreement();
    /** The real-name application, and the papers asked for again by micro attachment type. */
    ApplyPartyRequest applyRequest;
    final Map<String, String> applyErrors = new LinkedHashMap<String, String>();
    /** The ID card number whose holder passed a liveness check for the party. */
    String livenessCertNo;
    AttachmentItem agreementSign;
    final List<PartySelfInvitation> invitations = new ArrayList<PartySelfInvitation>();
  }

  /** A device by its DUID, and the users who trust it. */
  static class Device {
    String deviceId;
    String keyStorePassword;
    final Set<String> trustedUsers = new HashSet<String>();
  }

  /** What the server remembers between the calls of one session. */
  static class Session {
    String userName;
    String partyId;
    String duid;
    /** The phone a device code went to, and the phone the session proved it holds with one. */
    String deviceCodePhone;
    String verifiedPhone;
    String resetPasswordPhone;
    String resetPasswordVerifiedPhone;
    String selfApplyPhone;
  }

  /** A banner or other campaign of the home page. */
  static class Campaign {
    String scenario;
    String url;
    String picUrl;
    /** Shown to visitors who are not logged in as well. */
    boolean forVisitors;
    Date validFrom;
    Date validTo;
  }

  /** An order of the goods of the promotion; no pay channel confirms payments here. */
  static class Order {
    String orderId;
    String userName;
    Long goodsId;
    BigDecimal amount;
    String paymentMethod;
    Date createdAt;
    /** What the pay app reported to the terminal, as the terminal passed it on. */
    Map<String, String> payResult;
  }

  /** A credit card the user bound, with its bill. */
  static class BoundCard {
    long id;
    String issuerId;
    String issuerName;
    String cardNo;
    BigDecimal creditLimit;
    BigDecimal arrears;
    int billDay;
    int repayDay;
  }
}
