/*
 * Contract for login outcomes: success, failure, forced app update, certificate activation,
 * merchant selection, certificate signing and network errors.
 */
package me.andpay.oem.kb.biz.login.callback;

import me.andpay.ac.term.api.auth.LoginResponse;

public interface LoginCallback {

  void loginSuccess(LoginResponse response);

  void loginFaild(String response);

  void updateApp(String response);

  void goActivateCert(boolean isTrusted);

  void networkError(String errorMsg);

  void selectParty(LoginResponse response);

  void signCertSuccess();

  // 用户重新选择商户
  void changeMerchant();
}
