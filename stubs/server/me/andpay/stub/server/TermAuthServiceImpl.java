// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import me.andpay.ac.term.api.auth.TermAuthService;
import me.andpay.ac.term.api.sec.TermCert;
import me.andpay.ti.base.AppBizException;

/**
 * Activation of a terminal for one of the user's parties: an activation code sent to the user's
 * phone, then the signing of the terminal's certificate request, whose common name must be
 * "&lt;partyId&gt;.&lt;deviceId&gt;". A device the user already trusts needs no code. The app passes the
 * party id as operationCode and the activation code as termSn.
 */
class TermAuthServiceImpl implements TermAuthService {

  private final Store store;

  private final CertAuthority certAuthority;

  TermAuthServiceImpl(Store store, CertAuthority certAuthority) {
    this.store = store;
    this.certAuthority = certAuthority;
  }

  public void sendTermActCode(String partyId) throws AppBizException {
    send(partyId, false);
  }

  public void sendVoiceTermActCode(String partyId) throws AppBizException {
    send(partyId, true);
  }

  /**
   * Signs applyData, a DER PKCS#10 request; the certificate data is the PEM certificate followed by
   * the CA's. A right activation code also makes the device trusted.
   */
  public TermCert signTermCertAsJKS(byte[] applyData, String partyId, String activateCode) throws AppBizException {
    Store.User user = store.user();
    store.partyOf(user, partyId);
    Store.Device device = device();
    if (activateCode == null) {
      if (!device.trustedUsers.contains(user.userName)) {
        throw new AppBizException("TERM.303", "请输入激活码");
      }
    } else if (store.codes.check(purpose(partyId), user.userName, activateCode)) {
      device.trustedUsers.add(user.userName);
    } else {
      throw new AppBizException("TERM.304", "激活码错误或已过期");
    }

    TermCert cert = new TermCert();
    cert.setCertType("X.509");
    cert.setCertData(certAuthority.sign(applyData, partyId + "." + device.deviceId));
    System.out.println("[stub-server] certificate signed for party " + partyId + ", device " + device.deviceId);
    return cert;
  }

  public TermCert signTermCertAsPEM(byte[] applyData, String operationCode, String termSn) {
    throw new UnsupportedOperationException();
  }

  private void send(String partyId, boolean voice) throws AppBizException {
    Store.User user = store.user();
    store.partyOf(user, partyId);
    device();
    store.codes.send(purpose(partyId), user.userName, voice);
  }

  private Store.Device device() throws AppBizException {
    Store.Device device = store.device();
    if (device == null) {
      throw new AppBizException("TERM.106", "无法识别当前设备，请重新登录");
    }
    return device;
  }

  private static String purpose(String partyId) {
    return "商户" + partyId + "终端激活";
  }
}
