/*
 * A serializable login request: user name, password, whether that password is already encrypted,
 * and a map of device environment values.
 */
package me.andpay.ac.term.api.auth;

import java.io.Serializable;
import java.util.Map;

public class LoginRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  private String userName;

  private String password;

  /**
   * Defaults to false, so a request that never sets it marks the password as not encrypted.
   */
  private boolean encryptedPwd;

  /**
   * Stays null unless set; both keys and values are strings.
   */
  private Map<String, String> deviceEnv;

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

  public boolean isEncryptedPwd() {
    return encryptedPwd;
  }

  public void setEncryptedPwd(boolean encryptedPwd) {
    this.encryptedPwd = encryptedPwd;
  }

  public Map<String, String> getDeviceEnv() {
    return deviceEnv;
  }

  public void setDeviceEnv(Map<String, String> deviceEnv) {
    this.deviceEnv = deviceEnv;
  }
}
