/*
 * A serializable user record from the login response: user name, an encrypted-password field, user
 * id and person name.
 */
package me.andpay.ac.term.api.auth;

import java.io.Serializable;

public class User implements Serializable {

  private static final long serialVersionUID = 1L;

  private String userName;

  /**
   * Holds whatever string is filled in; this class neither encrypts nor checks it.
   */
  private String encPassword;

  private String userId;

  private String personName;

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getEncPassword() {
    return encPassword;
  }

  public void setEncPassword(String encPassword) {
    this.encPassword = encPassword;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getPersonName() {
    return personName;
  }

  public void setPersonName(String personName) {
    this.personName = personName;
  }
}
