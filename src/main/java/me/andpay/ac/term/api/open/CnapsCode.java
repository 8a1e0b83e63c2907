/*
 * A CNAPS code paired with the bank name it belongs to. Each is a string that stays null until its
 * setter is called.
 */
package me.andpay.ac.term.api.open;

import java.io.Serializable;

public class CnapsCode implements Serializable {

  private static final long serialVersionUID = 1L;

  private String cnapsCode;

  private String bankName;

  public String getCnapsCode() {
    return cnapsCode;
  }

  public void setCnapsCode(String cnapsCode) {
    this.cnapsCode = cnapsCode;
  }

  public String getBankName() {
    return bankName;
  }

  public void setBankName(String bankName) {
    this.bankName = bankName;
  }
}
