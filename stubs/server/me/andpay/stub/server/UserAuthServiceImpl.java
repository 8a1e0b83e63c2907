// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.andpay.ac.term.api.auth.CookieAttributeNames;
import me.andpay.ac.term.api.auth.Device;
import me.andpay.ac.term.api.auth.LoginRequest;
import me.andpay.ac.term.api.auth.LoginResponse;
import me.andpay.ac.term.api.auth.Party;
import me.andpay.ac.term.api.auth.ReservedEnvPropertyNames;
import me.andpay.ac.term.api.auth.ResetPasswordRequest;
import me.andpay.ac.term.api.auth.User;
import me.andpay.ac.term.api.auth.UserAuthService;
import me.andpay.ac.term.api.base.VerificationResult;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.base.AppRtException;

/**
 * Login with the password or the encrypted password token, logout, password change, and the
 * forgotten-password flow (code to the phone, check, new password).
 */
class UserAuthServiceImpl implements UserAuthService {

  private static final String RESET_PURPOSE = "找回登录密码";

  private final Store store;

  UserAuthServiceImpl(Store store) {
    this.store = store;
  }

  /**
   * Valid for a user who can log in; code TERM.102 for a user who has no password yet.
   */
  public VerificationResult verifyUserNameWithErrMsg(String userName) {
    VerificationResult result = new VerificationResult();
    Store.User user;
    try {
      user = store.users.get(Store.phone(userName));
    } catch (AppBizException e) {
      result.setCode(e.getCode());
      result.setErrorMessage(e.getMessage());
      return result;
    }
    if (user == null) {
      result.setCode("TERM.101");
      result.setErrorMessage("该手机号尚未注册");
    } else if (user.passwordHash == null) {
      result.setCode("TERM.102");
      result.setErrorMessage("该手机号已注册，尚未设置登录密码");
    } else {
      result.setValid(true);
    }
    return result;
  }

  public boolean verifyUserName(String userName) {
    throw new UnsupportedOperationException();
  }

  public boolean verifyPersonName(String personName) {
    throw new UnsupportedOperationException();
  }

  public boolean verifyIdentityCardNo(String identityCardNo) {
    throw new UnsupportedOperationException();
  }

  public LoginResponse login(LoginRequest loginRequest) throws AppBizException {
    String userName = loginRequest.getUserName() == null ? "" : loginRequest.getUserName().replace(" ", "");
    Store.User user = store.users.get(userName);
    if (user != null && user.passwordHash == null) {
      throw new AppBizException("TERM.105", "该账号尚未设置登录密码，请先设置密码");
    }
    boolean passed = user != null && (loginRequest.isEncryptedPwd()
        ? user.encPassword.equals(loginRequest.getPassword()) : store.checkPassword(user, loginRequest.getPassword()));
    if (!passed) {
      throw new AppBizException("TERM.104", "用户名或密码错误");
    }

    String duid = loginRequest.getDeviceEnv() == null ? null : loginRequest.getDeviceEnv().get(ReservedEnvPropertyNames.DUID);
    if (duid == null || duid.isEmpty()) {
      duid = store.cookie(CookieAttributeNames.DUID);
    }
    if (duid == null || duid.isEmpty()) {
      throw new AppBizException("TERM.106", "无法识别当前设备，请稍后再试");
    }
    Store.Device deviceRecord = store.deviceOf(duid);

    Store.Session session = store.session();
    session.userName = user.userName;
    session.partyId = null;
    session.duid = duid;

    User userBean = new User();
    userBean.setUserId(user.userId);
    userBean.setUserName(user.userName);
    userBean.setPersonName(user.personName);
    userBean.setEncPassword(user.encPassword);
    List<Party> parties = new ArrayList<Party>();
    for (String partyId : user.partyIds) {
      parties.add(Beans.party(store.parties.get(partyId)));
    }
    Device device = new Device();
    device.setDeviceId(deviceRecord.deviceId);
    device.setKeyStorePassword(deviceRecord.keyStorePassword);
    device.setTrusted(deviceRecord.trustedUsers.contains(user.userName));

    LoginResponse response = new LoginResponse();
    response.setUser(userBean);
    response.setParties(parties);
    response.setDevice(device);
    response.setExtTermParams(new HashMap<String, String>());
    System.out.println("[stub-server] login: " + user.userName + " on device " + deviceRecord.deviceId
        + (device.isTrusted() ? " (trusted)" : " (not trusted)"));
    return response;
  }

  public void logout() {
    Store.Session session = store.session();
    session.userName = null;
    session.partyId = null;
  }

  /**
   * Returns the new encrypted password token.
   */
  public String changePassword(String oldPassword, String newPassword) throws AppBizException {
    Store.User user = store.user();
    if (!store.checkPassword(user, oldPassword)) {
      throw new AppBizException("TERM.104", "原密码不正确");
    }
    Store.checkNewPassword(newPassword);
    store.setPassword(user, newPassword);
    return user.encPassword;
  }

  /**
   * Only for the number whose reset code this session has just verified. Returns the new
   * encrypted password token.
   */
  public String resetPassword(ResetPasswordRequest resetPasswordRequest) throws AppBizException {
    Store.Session session = store.session();
    String phone = Store.phone(resetPasswordRequest.getUserName());
    if (!phone.equals(session.resetPasswordVerifiedPhone)) {
      throw new AppBizException("TERM.103", "请先完成短信验证");
    }
    Store.checkNewPassword(resetPasswordRequest.getPassword());
    Store.User user = store.users.get(phone);
    store.setPassword(user, resetPasswordRequest.getPassword());
    session.resetPasswordVerifiedPhone = null;
    return user.encPassword;
  }

  public boolean checkPassword(String password) throws AppBizException {
    return store.checkPassword(store.user(), password);
  }

  public void sendTermResetPasswordCode(String mobile) {
    String phone;
    try {
      phone = Store.phone(mobile);
    } catch (AppBizException e) {
      throw new AppRtException(e.getMessage());
    }
    if (!store.users.containsKey(phone)) {
      throw new AppRtException("该手机号尚未注册");
    }
    store.codes.send(RESET_PURPOSE, phone, false);
    store.session().resetPasswordPhone = phone;
  }

  public boolean verifyTermResetPasswordDynaCode(String dynaCode) {
    Store.Session session = store.session();
    if (session.resetPasswordPhone == null || !store.codes.check(RESET_PURPOSE, session.resetPasswordPhone, dynaCode)) {
      return false;
    }
    session.resetPasswordVerifiedPhone = session.resetPasswordPhone;
    return true;
  }

  public void switchLanguage(String language) {
    throw new UnsupportedOperationException();
  }
}
