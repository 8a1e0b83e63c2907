/*
 * Request carrying a certificate number and a mobile number for a duplicate check. Each is a
 * separate string and may be left null.
 */
package me.andpay.ac.term.api.open;

import java.io.Serializable;

public class UserInfoDuplicateCheckRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  private String certNo;

  private String mobile;

  public String getCertNo() {
    return certNo;
  }

  public void setCertNo(String certNo) {
    this.certNo = certNo;
  }

  public String getMobile() {
    return mobile;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }
}
