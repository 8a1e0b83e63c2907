/*
 * A serializable request naming a user and the password to set for a reset.
 */
package me.andpay.ac.term.api.auth;

import java.io.Serializable;

public class ResetPasswordRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  private String userName;

  /**
   * Unlike LoginRequest, there is no flag saying whether this password is encrypted.
   */
  private String password;

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }
}
