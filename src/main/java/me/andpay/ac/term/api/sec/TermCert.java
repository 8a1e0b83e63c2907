/*
 * A certificate as a type name and raw bytes. The byte array is stored and returned as the same
 * reference, so changes made to it through either side show through.
 */
package me.andpay.ac.term.api.sec;

import java.io.Serializable;

public class TermCert implements Serializable {

  private static final long serialVersionUID = 1L;

  private String certType;

  private byte[] certData;

  public String getCertType() {
    return certType;
  }

  public void setCertType(String certType) {
    this.certType = certType;
  }

  public byte[] getCertData() {
    return certData;
  }

  public void setCertData(byte[] certData) {
    this.certData = certData;
  }
}
