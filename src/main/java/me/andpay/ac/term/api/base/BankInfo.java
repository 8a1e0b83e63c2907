/*
 * A serializable description of a bank: issuer id, bank name, icon and profile, all plain strings
 * with no checks.
 */
package me.andpay.ac.term.api.base;

import java.io.Serializable;

public class BankInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * The supported-issuer parameter in T0StlAccountParaKeys is matched against the first 4
   * characters of an issuer id like this one.
   */
  private String issuerId;

  private String bankName;

  private String icon;

  private String profile;

  public String getIssuerId() {
    return issuerId;
  }

  public void setIssuerId(String issuerId) {
    this.issuerId = issuerId;
  }

  public String getBankName() {
    return bankName;
  }

  public void setBankName(String bankName) {
    this.bankName = bankName;
  }

  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public String getProfile() {
    return profile;
  }

  public void setProfile(String profile) {
    this.profile = profile;
  }
}
