// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import java.util.List;

import me.andpay.ac.term.api.base.BankInfo;
import me.andpay.ac.term.api.base.VerificationResult;
import me.andpay.ac.term.api.info.CardInfo;
import me.andpay.ac.term.api.open.ApplyPartyRequest;
import me.andpay.ac.term.api.open.ApplyPartyResponse;
import me.andpay.ac.term.api.open.CnapsCode;
import me.andpay.ac.term.api.open.D0StlOpenParas;
import me.andpay.ac.term.api.open.FaceDetectionParas;
import me.andpay.ac.term.api.open.InitPasswordRequest;
import me.andpay.ac.term.api.open.InvitationAcceptionReq;
import me.andpay.ac.term.api.open.LivenessCheckRequest;
import me.andpay.ac.term.api.open.LivenessCheckResponse;
import me.andpay.ac.term.api.open.PartySelfApplyService;
import me.andpay.ac.term.api.open.PartySelfInvitation;
import me.andpay.ac.term.api.open.PhotoWallRequest;
import me.andpay.ac.term.api.open.PicFrame;
import me.andpay.ac.term.api.open.QueryCnapsBankCond;
import me.andpay.ac.term.api.open.QueryCnapsCodeCond;
import me.andpay.ac.term.api.open.T0StlOpenParas;
import me.andpay.ac.term.api.open.UserInfoDuplicateCheckRequest;
import me.andpay.ac.term.api.open.ValidationResult;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.base.AppRtException;
import me.andpay.ti.util.AttachmentItem;

/**
 * Opening a party on an agent's invitation, for a phone number the session proves with a code.
 * The brand's agent invites each party the server makes (Store.newParty), so a number's account
 * always has an invitation.
 */
class PartySelfApplyServiceImpl implements PartySelfApplyService {

  private static final String PURPOSE = "商户自助开通";

  private final Store store;

  PartySelfApplyServiceImpl(Store store) {
    this.store = store;
  }

  public boolean sendVerificationCode(String phoneNo) {
    String phone;
    try {
      phone = Store.phone(phoneNo);
    } catch (AppBizException e) {
      throw new AppRtException(e.getMessage());
    }
    store.codes.send(PURPOSE, phone, false);
    store.session().selfApplyPhone = phone;
    return true;
  }

  public boolean validateVerificationCode(String verificationCode) {
    Store.Session session = store.session();
    if (session.selfApplyPhone == null || !store.codes.check(PURPOSE, session.selfApplyPhone, verificationCode)) {
      return false;
    }
    session.verifiedPhone = session.selfApplyPhone;
    return true;
  }

  /**
   * nextStep "10" when the proved number has an account (then applyInitPassword tells whether it
   * still needs a password), "00" when it has none.
   */
  public ValidationResult selfApplyOpenParty() {
    ValidationResult result = new ValidationResult();
    result.setNextStep(store.users.containsKey(provedPhone()) ? "10" : "00");
    return result;
  }

  /**
   * True while the proved number's account has no password.
   */
  public boolean applyInitPassword() {
    Store.User user = store.users.get(provedPhone());
    return user != null && user.passwordHash == null;
  }

  /**
   * The state of the number's invitation: "00" pending, "01" accepted, "03" expired, "04"
   * revoked, "02" none.
   */
  public String applyOpenParty() {
    Store.User user = store.users.get(provedPhone());
    if (user != null) {
      for (String partyId : user.partyIds) {
        if (!store.parties.get(partyId).invitations.isEmpty()) {
          return "01";
        }
      }
    }
    return "02";
  }

  public String setInitPassword(InitPasswordRequest request) throws AppBizException {
    Store.User user = store.users.get(provedPhone());
    if (user == null) {
      throw new AppBizException("OPEN.003", "该手机号尚未注册");
    }
    if (user.passwordHash != null) {
      throw new AppBizException("OPEN.004", "该账号已设置过密码，请直接登录");
    }
    Store.checkNewPassword(request.getPassword());
    store.setPassword(user, request.getPassword());
    return user.encPassword;
  }

  /**
   * Stores the application (extAttrs, JSON) on the session party's invitation.
   */
  public void updateInvitation(InvitationAcceptionReq request) throws AppBizException {
    for (PartySelfInvitation invitation : store.party().invitations) {
      if (invitation.getInvitationId().equals(request.getInvitationId())) {
        invitation.setExtAttrs(request.getExtAttrs());
        return;
      }
    }
    throw new AppBizException("OPEN.201", "邀请不存在");
  }

  private String provedPhone() {
    String phone = store.session().verifiedPhone;
    if (phone == null) {
      throw new AppRtException("请先完成手机号验证");
    }
    return phone;
  }

  public List<BankInfo> getSettleAccountBankList() {
    throw new UnsupportedOperationException();
  }

  public List<CnapsCode> queryCnapsCodes(QueryCnapsCodeCond cond) {
    throw new UnsupportedOperationException();
  }

  public CardInfo parseCardInfo(String accountNo) {
    throw new UnsupportedOperationException();
  }

  public List<BankInfo> queryCnapsBank(QueryCnapsBankCond queryCnapsBankCond) {
    throw new UnsupportedOperationException();
  }

  public D0StlOpenParas getD0StlOpenParas(String partyId) {
    throw new UnsupportedOperationException();
  }

  public T0StlOpenParas getT0StlOpenParas(String partyId) {
    throw new UnsupportedOperationException();
  }

  public VerificationResult verifyIdCardNo(String idCardNo, String name) {
    throw new UnsupportedOperationException();
  }

  public List<AttachmentItem> applyPartyDataUpload(String accountNo, int length) {
    throw new UnsupportedOperationException();
  }

  public List<PartySelfInvitation> getPartySelfInvitation() {
    throw new UnsupportedOperationException();
  }

  public void acceptInvitation(InvitationAcceptionReq request) {
    throw new UnsupportedOperationException();
  }

  public FaceDetectionParas getFaceppParas() {
    throw new UnsupportedOperationException();
  }

  public FaceDetectionParas getLivenessCheckParas() {
    throw new UnsupportedOperationException();
  }

  public FaceDetectionParas getLivenessCheckParasV2() {
    throw new UnsupportedOperationException();
  }

  public LivenessCheckResponse livenessCheck(LivenessCheckRequest req) {
    throw new UnsupportedOperationException();
  }

  public LivenessCheckResponse livenessCheckV2(LivenessCheckRequest req) {
    throw new UnsupportedOperationException();
  }

  public VerificationResult checkUserInfoDuplicate(UserInfoDuplicateCheckRequest req) {
    throw new UnsupportedOperationException();
  }

  public List<PicFrame> getPhotoWall(PhotoWallRequest req) {
    throw new UnsupportedOperationException();
  }

  public ApplyPartyResponse applyParty(ApplyPartyRequest req) {
    throw new UnsupportedOperationException();
  }
}
