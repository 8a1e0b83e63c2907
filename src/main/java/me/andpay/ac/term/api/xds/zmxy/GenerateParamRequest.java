package me.andpay.ac.term.api.xds.zmxy;

import java.io.Serializable;

/**
 * Asks for the authorisation parameters of a certificate holder. certType "01" is the resident ID card.
 */
public class GenerateParamRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  private String name;

  private String certNo;

  private String certType;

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

  public String getCertType() {
    return certType;
  }

  public void setCertType(String certType) {
    this.certType = certType;
  }
}
