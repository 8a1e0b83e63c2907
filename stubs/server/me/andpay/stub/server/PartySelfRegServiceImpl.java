// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import me.andpay.ac.term.api.open.InitPasswordRequest;
import me.andpay.ac.term.api.open.PartyResiterRequest;
import me.andpay.ac.term.api.open.PartyResiterResponse;
import me.andpay.ac.term.api.open.PartySelfRegService;
import me.andpay.ti.base.AppBizException;

/**
 * Registration before login, for the phone number in the ac.oper_id cookie. Registering and
 * setting a first password need the number proved in this session with a device code
 * (DeviceAuthService.bindDevice).
 */
class PartySelfRegServiceImpl implements PartySelfRegService {

  private final Store store;

  PartySelfRegServiceImpl(Store store) {
    this.store = store;
  }

  public boolean isRealAuth() {
    throw new UnsupportedOperationException();
  }

  /**
   * Sets the first password of a user who has none yet (one an agent registered). Returns the
   * user's encrypted password token.
   */
  public String setInitPassword(InitPasswordRequest request) throws AppBizException {
    String phone = provedPhone();
    Store.User user = store.users.get(phone);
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
   * True while the number has no password: not registered, or registered without one.
   */
  public boolean applyInitPassword() {
    Store.User user = store.users.get(store.operPhone());
    return user == null || user.passwordHash == null;
  }

  /**
   * Makes the user (named by the mobile number) and a party of the user that is not yet
   * real-named. An invitation code binds the user who owns it as the referrer.
   */
  public PartyResiterResponse selfRegister(PartyResiterRequest req) throws AppBizException {
    String phone = provedPhone();
    if (req.getMobile() != null && !phone.equals(Store.phone(req.getMobile()))) {
      throw new AppBizException("OPEN.001", "请先完成手机号验证");
    }
    if (store.users.containsKey(phone)) {
      throw new AppBizException("OPEN.002", "该手机号已注册，请直接登录");
    }
    Store.checkNewPassword(req.getPassword());
    Store.User referrer = null;
    if (req.getInvitationCode() != null && !req.getInvitationCode().trim().isEmpty()) {
      referrer = store.userByReferralCode(req.getInvitationCode().trim());
      if (referrer == null) {
        throw new AppBizException("OPEN.005", "邀请码不存在");
      }
    }

    Store.User user = store.newUser(phone, req.getPassword());
    Store.Party party = store.newParty(user, "商户" + phone.substring(7), req.getBrandCode());
    party.settle.setCityCode(req.getCityCode());
    party.settle.setPlaceAddress(req.getPlaceAddress());
    if (referrer != null) {
      store.bindReferrer(user, referrer);
    }
    store.notify(user, "欢迎注册", "完成实名认证后即可开通收款和提现。");
    System.out.println("[stub-server] registered: " + phone + ", party " + party.partyId);

    PartyResiterResponse response = new PartyResiterResponse();
    response.setPartyId(party.partyId);
    response.setUserName(user.userName);
    return response;
  }

  /**
   * True when no user has the number yet.
   */
  public boolean applyRegister() {
    return !store.users.containsKey(store.operPhone());
  }

  private String provedPhone() throws AppBizException {
    String phone = Store.phone(store.operPhone());
    if (!phone.equals(store.session().verifiedPhone)) {
      throw new AppBizException("OPEN.001", "请先完成手机号验证");
    }
    return phone;
  }
}
