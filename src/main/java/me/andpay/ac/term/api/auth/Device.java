/*
 * A serializable holder for a device id, a key store password and a trusted flag, carried in
 * LoginResponse.
 */
package me.andpay.ac.term.api.auth;

import java.io.Serializable;

public class Device implements Serializable {

  private static final long serialVersionUID = 1L;

  private String deviceId;

  private String keyStorePassword;

  /**
   * A primitive, so it reads false until set and can never be null.
   */
  private boolean trusted;

  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public String getKeyStorePassword() {
    return keyStorePassword;
  }

  public void setKeyStorePassword(String keyStorePassword) {
    this.keyStorePassword = keyStorePassword;
  }

  public boolean isTrusted() {
    return trusted;
  }

  public void setTrusted(boolean trusted) {
    this.trusted = trusted;
  }
}
