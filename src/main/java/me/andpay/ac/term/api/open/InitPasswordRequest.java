/*
 * Request that sets an initial password together with a verification code. Both are strings stored
 * exactly as given, so the password travels in whatever form the caller puts it in.
 */
package me.andpay.ac.term.api.open;

import java.io.Serializable;

public class InitPasswordRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  private String password;

  private String verificationCode;

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public String getVerificationCode() {
    return verificationCode;
  }

  public void setVerificationCode(String verificationCode) {
    this.verificationCode = verificationCode;
  }
}
