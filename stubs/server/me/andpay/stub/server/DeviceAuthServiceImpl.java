// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import java.util.Map;

import me.andpay.ac.term.api.auth.ApplyOperationCodeReq;
import me.andpay.ac.term.api.auth.DeviceAuthService;
import me.andpay.ac.term.api.auth.DeviceAuthServiceV2;
import me.andpay.ac.term.api.auth.ReservedEnvPropertyNames;
import me.andpay.ac.term.api.auth.VerifyOperationCodeReq;
import me.andpay.ti.base.AppRtException;

/**
 * Device trust, before login: whether a phone number trusts the device (by its DUID), and a code
 * sent to the number that makes it trust the device. The number is the logged-in user's, else the
 * ac.oper_id cookie. The app calls isTrustDevice with the user name first and bindDevice with the
 * code, whatever the parameter names say.
 */
class DeviceAuthServiceImpl implements DeviceAuthService, DeviceAuthServiceV2 {

  private static final String PURPOSE = "设备验证";

  private final Store store;

  DeviceAuthServiceImpl(Store store) {
    this.store = store;
  }

  public boolean isTrustDevice(String userName, Map<String, String> extAttrs) {
    String duid = extAttrs == null ? null : extAttrs.get(ReservedEnvPropertyNames.DUID);
    if (duid != null && !duid.isEmpty()) {
      store.session().duid = duid;
    }
    Store.Device device = store.device();
    return device != null && userName != null && device.trustedUsers.contains(userName.replace(" ", ""));
  }

  public void sendVerifyCode() {
    send(false);
  }

  public void sendVoiceVerifyCode() {
    send(true);
  }

  /**
   * True when the code is the one last sent; the device then trusts the number, and the session
   * counts as holding the number.
   */
  public boolean bindDevice(String verifyCode) {
    Store.Session session = store.session();
    Store.Device device = store.device();
    if (device == null) {
      throw new AppRtException("无法识别当前设备，请稍后再试");
    }
    if (session.deviceCodePhone == null || !store.codes.check(PURPOSE, session.deviceCodePhone, verifyCode)) {
      return false;
    }
    device.trustedUsers.add(session.deviceCodePhone);
    session.verifiedPhone = session.deviceCodePhone;
    return true;
  }

  public boolean verifyOperationCode(VerifyOperationCodeReq req) {
    throw new UnsupportedOperationException();
  }

  public String applyOperationCode(ApplyOperationCodeReq req) {
    throw new UnsupportedOperationException();
  }

  private void send(boolean voice) {
    Store.User user = store.userOrNull();
    String phone = user != null ? user.userName : store.operPhone();
    store.codes.send(PURPOSE, phone, voice);
    store.session().deviceCodePhone = phone;
  }
}
