// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.andpay.ac.term.api.base.BankInfo;
import me.andpay.ac.term.api.base.VerificationResult;
import me.andpay.ac.term.api.info.CardInfo;
import me.andpay.ac.term.api.open.ApplyPartyRequest;
import me.andpay.ac.term.api.open.CnapsCode;
import me.andpay.ac.term.api.open.D0StlOpenParas;
import me.andpay.ac.term.api.open.FaceDetectionParas;
import me.andpay.ac.term.api.open.LastAuthApplyData;
import me.andpay.ac.term.api.open.LivenessCheckRequest;
import me.andpay.ac.term.api.open.LivenessCheckResponse;
import me.andpay.ac.term.api.open.MicroAttachmentItem;
import me.andpay.ac.term.api.open.MicroAttachmentTypes;
import me.andpay.ac.term.api.open.PartyRealAuthService;
import me.andpay.ac.term.api.open.PartySelfAuthRequest;
import me.andpay.ac.term.api.open.PartySelfAuthResponse;
import me.andpay.ac.term.api.open.PartySelfInvitation;
import me.andpay.ac.term.api.open.PhotoWallRequest;
import me.andpay.ac.term.api.open.PicFrame;
import me.andpay.ac.term.api.open.QueryCnapsBankCond;
import me.andpay.ac.term.api.open.QueryCnapsCodeCond;
import me.andpay.ac.term.api.open.QuickCertResp;
import me.andpay.ac.term.api.open.T0StlOpenParas;
import me.andpay.ac.term.api.open.UserInfoDuplicateCheckRequest;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.base.AppRtException;
import me.andpay.ti.util.AttachmentItem;

/**
 * Real-naming the session's party. The application is reviewed at once by rules: the ID card
 * number, the name, the settle card and the photos must pass, else it is refused with the reason.
 * The back of the ID card is always needed; its front and the photo holding it are needed unless
 * the holder of that ID card number passed a liveness check (channel FACEPP) for the party. A
 * passed application without a bank card photo asks for it (applyStatus "3", papers through
 * PartySelfInfoService); otherwise the party becomes normal ("1"). The app passes its agent party
 * id as the channel of the settle parameters.
 */
class PartyRealAuthServiceImpl implements PartyRealAuthService {

  private static final String LIVENESS_CHANNEL = "FACEPP";

  /** The micro attachment type of the best face of a liveness check. */
  private static final String BEST_FACE = "26";

  private final Store store;

  private final Onboarding onboarding;

  PartyRealAuthServiceImpl(Store store, Onboarding onboarding) {
    this.store = store;
    this.onboarding = onboarding;
  }

  public List<AttachmentItem> applyPartyDataUpload(String attachmentType, int count) {
    store.user();
    return store.files.newSlots(attachmentType, Math.max(1, count));
  }

  public PartySelfAuthResponse realNameAuthenticate(PartySelfAuthRequest request) {
    Store.User user = store.user();
    Store.Party party = store.party();
    if (!"4".equals(party.applyStatus)) {
      throw new AppRtException("该商户已提交过实名认证");
    }
    VerificationResult idCheck = onboarding.verifyIdCard(request.getCertNo(), request.getPersonName());
    if (!idCheck.isValid()) {
      throw new AppRtException(idCheck.getErrorMessage());
    }
    CardInfo cardInfo;
    try {
      cardInfo = onboarding.checkSettleCard(request.getSettleAccountNo());
    } catch (AppBizException e) {
      throw new AppRtException(e.getMessage());
    }
    Map<String, MicroAttachmentItem> photos = new HashMap<String, MicroAttachmentItem>();
    if (request.getMicroAttachmentItems() != null) {
      for (MicroAttachmentItem item : request.getMicroAttachmentItems()) {
        if (store.files.hasImage(item)) {
          photos.put(item.getMicroAttachmentType(), item);
        }
      }
    }
    for (PicFrame frame : photoWall(request.getCertNo().equalsIgnoreCase(party.livenessCertNo))) {
      if ("1".equals(frame.getDemandDegree()) && !photos.containsKey(frame.getAttachmentType())) {
        throw new AppRtException("请上传" + frame.getDesc());
      }
    }

    String personName = request.getPersonName().trim();
    user.personName = personName;
    String merchantName = request.getMerchantName() == null || request.getMerchantName().trim().isEmpty()
        ? personName + "的小店" : request.getMerchantName().trim();
    party.partyName = merchantName;
    party.settle.setMerchantName(merchantName);
    party.settle.setCertName(personName);
    party.settle.setCertNo(request.getCertNo().toUpperCase());
    party.settle.setSettleAccountNo(request.getSettleAccountNo().replace(" ", ""));
    party.settle.setSettleAccountHolder(personName);
    party.settle.setSettleAccountCorpFlag(request.isSettleAccountCorpFlag());
    party.settle.setSettleAccountPrimaryBankName(cardInfo.getCardIssuerName());
    party.settle.setSettleAccountBankName(request.getSettleAccountBankName());
    party.settle.setSettleAccountCityCode(request.getSettleAccountCityCode());
    party.settle.setSettleAccountBankIcon(Banks.toBankInfo(store.banks.byIssuerId(cardInfo.getCardIssuerId())).getIcon());
    party.settle.setCityCode(request.getCityCode());
    party.settle.setPlaceAddress(request.getPlaceAddress());
    party.settle.setBizLicense(request.getBizLicense());
    party.settle.setIndustryType(request.getIndustryType());
    party.settle.setT0SettleFlag(request.isT0SettleFlag());
    party.settle.setOpenD0(request.isOpenD0());
    party.applyRequest = applyRequest(party, request);

    if (photos.containsKey(MicroAttachmentTypes.BANK_CARD)) {
      party.applyStatus = "1";
      store.grantMerchantPrivileges(party);
      store.notify(user, "实名认证已通过", "商户" + merchantName + "已开通收款和提现。");
    } else {
      party.applyStatus = "3";
      party.applyErrors.put(MicroAttachmentTypes.BANK_CARD, "请补充上传结算银行卡正面照片");
      store.notify(user, "请补充资料", "实名认证还需要结算银行卡正面照片。");
    }
    System.out.println("[stub-server] real-name application of party " + party.partyId + ": applyStatus "
        + party.applyStatus);
    PartySelfAuthResponse response = new PartySelfAuthResponse();
    response.setSuccess(true);
    return response;
  }

  public D0StlOpenParas getD0StlOpenParas(String agentPartyId) {
    return onboarding.d0Paras();
  }

  public T0StlOpenParas getT0StlOpenParas(String agentPartyId) {
    return onboarding.t0Paras();
  }

  public CardInfo parseCardInfo(String cardNo) throws AppBizException {
    return store.banks.parse(cardNo);
  }

  public List<CnapsCode> queryCnapsCodes(QueryCnapsCodeCond queryCond) {
    return onboarding.cnapsCodes(queryCond);
  }

  public List<BankInfo> queryCnapsBank(QueryCnapsBankCond queryCond) throws AppBizException {
    return onboarding.cnapsBank(queryCond);
  }

  public VerificationResult verifyIdCardNo(String name, String idCardNo) {
    return onboarding.verifyIdCard(idCardNo, name);
  }

  /**
   * Agents' invitations to the party: the brand's agent invites each new party (Store.newParty).
   */
  public List<PartySelfInvitation> getPartySelfInvitation() {
    return new ArrayList<PartySelfInvitation>(store.party().invitations);
  }

  public List<BankInfo> getSettleAccountBankList() {
    return onboarding.settleBanks();
  }

  /**
   * Invalid when the ID card number or the phone number belongs to another user.
   */
  public VerificationResult checkUserInfoDuplicate(UserInfoDuplicateCheckRequest userInfo) {
    Store.User user = store.user();
    VerificationResult result = new VerificationResult();
    if (userInfo.getCertNo() != null) {
      for (Store.Party party : store.parties.values()) {
        if (userInfo.getCertNo().equalsIgnoreCase(party.settle.getCertNo()) && !party.userNames.contains(user.userName)) {
          result.setCode("OPEN.102");
          result.setErrorMessage("该身份证号已被其他账户使用");
          return result;
        }
      }
    }
    Store.User owner = userInfo.getMobile() == null ? null : store.users.get(userInfo.getMobile().replace(" ", ""));
    if (owner != null && owner != user) {
      result.setCode("OPEN.103");
      result.setErrorMessage("该手机号已被其他账户使用");
      return result;
    }
    result.setValid(true);
    return result;
  }

  public FaceDetectionParas getLivenessCheckParas() {
    FaceDetectionParas paras = new FaceDetectionParas();
    paras.setUseFaceDetection(true);
    paras.setChannel(LIVENESS_CHANNEL);
    paras.setChannelNo(LIVENESS_CHANNEL);
    paras.setSuccessMsg("人脸识别通过");
    paras.setFailMsg("人脸识别未通过，请重新检测");
    paras.setTimeoverMsg("检测超时，请重新检测");
    paras.setDetectFailedMsg("未能完成检测，请重新检测");
    paras.setChallengeMsg("请按提示完成动作");
    return paras;
  }

  /**
   * Passes when the channel is this server's, the ID card number is right, every photo sent (null
   * for one not taken) was uploaded as an image, and the delta is the one the detection engine
   * gives with its best face: the SHA-256 (hex) of that file. The pass is kept for the ID card
   * number.
   */
  public LivenessCheckResponse livenessCheck(LivenessCheckRequest request) {
    LivenessCheckResponse response = new LivenessCheckResponse();
    String idError = Onboarding.idCardError(request.getIdCardNo());
    if (!LIVENESS_CHANNEL.equals(request.getChannel())) {
      response.setMessage("不支持该人脸识别通道");
      return response;
    }
    if (idError != null) {
      response.setMessage(idError);
      return response;
    }
    MicroAttachmentItem bestFace = null;
    if (request.getLivenessCheckAttachments() != null) {
      for (MicroAttachmentItem item : request.getLivenessCheckAttachments()) {
        if (item != null && !store.files.hasImage(item)) {
          response.setMessage("检测照片未上传成功，请重试");
          return response;
        }
        if (item != null && BEST_FACE.equals(item.getMicroAttachmentType())) {
          bestFace = item;
        }
      }
    }
    if (bestFace == null) {
      response.setMessage("未收到检测照片");
      return response;
    }
    if (!sha256Hex(store.files.get(bestFace)).equals(request.getDelta())) {
      response.setMessage("检测数据校验失败，请重新检测");
      return response;
    }
    store.party().livenessCertNo = request.getIdCardNo().toUpperCase();
    response.setSuccess(true);
    response.setMessage("检测通过");
    return response;
  }

  /**
   * Demand degrees: "1" needed, "0" optional, "2" not needed. The back of the ID card is needed;
   * its front and the photo holding it are not needed after a passed liveness check; the bank
   * card (asked for later when missing) and the place of business are optional.
   */
  public List<PicFrame> getPhotoWall(PhotoWallRequest req) {
    return photoWall(store.party().livenessCertNo != null);
  }

  private static List<PicFrame> photoWall(boolean livenessPassed) {
    String unlessLiveness = livenessPassed ? "2" : "1";
    List<PicFrame> frames = new ArrayList<PicFrame>();
    frames.add(frame(MicroAttachmentTypes.ID_FRONT_COVER, unlessLiveness, "身份证人像面"));
    frames.add(frame(MicroAttachmentTypes.ID_BACK_COVER, "1", "身份证国徽面"));
    frames.add(frame(MicroAttachmentTypes.ID_HANDHELD, unlessLiveness, "手持身份证照片"));
    frames.add(frame(MicroAttachmentTypes.BANK_CARD, "0", "结算银行卡正面"));
    frames.add(frame(MicroAttachmentTypes.CREDIT_CARD, "0", "信用卡正面照"));
    frames.add(frame(MicroAttachmentTypes.OPERATE_PLACE, "0", "经营场所照片"));
    return frames;
  }

  private static String sha256Hex(byte[] data) {
    try {
      StringBuilder hex = new StringBuilder();
      for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) {
        hex.append(String.format("%02x", b & 0xff));
      }
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * nextStep "1" when another party of the user is already real-named, whose data quickCert
   * takes; else "0".
   */
  public QuickCertResp canQuickCert() throws AppBizException {
    QuickCertResp resp = new QuickCertResp();
    resp.setNextStep(certifiedParty() == null ? "0" : "1");
    return resp;
  }

  public QuickCertResp quickCert() throws AppBizException {
    Store.Party from = certifiedParty();
    if (from == null) {
      throw new AppBizException("OPEN.301", "没有可用的实名认证信息");
    }
    Store.Party party = store.party();
    party.settle.setCertName(from.settle.getCertName());
    party.settle.setCertNo(from.settle.getCertNo());
    party.settle.setSettleAccountNo(from.settle.getSettleAccountNo());
    party.settle.setSettleAccountHolder(from.settle.getSettleAccountHolder());
    party.settle.setSettleAccountPrimaryBankName(from.settle.getSettleAccountPrimaryBankName());
    party.settle.setSettleAccountBankName(from.settle.getSettleAccountBankName());
    party.settle.setSettleAccountBankIcon(from.settle.getSettleAccountBankIcon());
    party.applyStatus = "1";
    store.grantMerchantPrivileges(party);
    QuickCertResp resp = new QuickCertResp();
    resp.setNextStep("1");
    return resp;
  }

  private Store.Party certifiedParty() {
    Store.User user = store.user();
    Store.Party current = store.party();
    if (!"4".equals(current.applyStatus)) {
      return null;
    }
    for (String partyId : user.partyIds) {
      Store.Party party = store.parties.get(partyId);
      if (party != current && "1".equals(party.applyStatus)) {
        return party;
      }
    }
    return null;
  }

  private static ApplyPartyRequest applyRequest(Store.Party party, PartySelfAuthRequest request) {
    ApplyPartyRequest apply = new ApplyPartyRequest();
    apply.setApplyId(request.getApplyId() != null ? request.getApplyId() : "A" + party.partyId);
    apply.setOpenD0(request.isOpenD0());
    apply.setT0SettleFlag(request.isT0SettleFlag());
    apply.setInstallChannel(request.getInstallChannel());
    Map<String, Object> ext = new HashMap<String, Object>();
    if (request.getExtAttrParams() != null) {
      ext.putAll(request.getExtAttrParams());
    }
    apply.setExtAttrParams(ext);
    apply.setMicroAttachmentItems(request.getMicroAttachmentItems() == null
        ? new ArrayList<MicroAttachmentItem>() : new ArrayList<MicroAttachmentItem>(request.getMicroAttachmentItems()));
    return apply;
  }

  private static PicFrame frame(String type, String demandDegree, String desc) {
    PicFrame frame = new PicFrame();
    frame.setAttachmentType(type);
    frame.setDemandDegree(demandDegree);
    frame.setDesc(desc);
    return frame;
  }

  public LastAuthApplyData getLastAuthApplyData() {
    throw new UnsupportedOperationException();
  }

  public void sendOpenSettleAccountVerificationCode() {
    throw new UnsupportedOperationException();
  }
}
