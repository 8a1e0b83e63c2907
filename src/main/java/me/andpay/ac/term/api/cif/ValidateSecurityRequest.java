/*
 * A serializable request holding one password string, which subclasses such as
 * UpdateBusinessInfoRequest inherit with its accessors.
 */
package me.andpay.ac.term.api.cif;

import java.io.Serializable;

public class ValidateSecurityRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  private String password;

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }
}
