package me.andpay.ac.term.api.xds.zmxy;

import java.io.Serializable;

/**
 * The signed answer of an authorisation (params and sign, as generateParams made them) with the
 * certificate holder it is for.
 */
public class DecryptParamRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  private String name;

  private String certNo;

  private String params;

  private String sign;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getCertNo() {
    return certNo;
  }

  public void setCertNo(String certNo) {
    this.certNo = certNo;
  }

  public String getParams() {
    return params;
  }

  public void setParams(String params) {
    this.params = params;
  }

  public String getSign() {
    return sign;
  }

  public void setSign(String sign) {
    this.sign = sign;
  }
}
