/*
 * Lookup condition holding a single input, a card number as a string.
 */
package me.andpay.ac.term.api.open;

import java.io.Serializable;

public class QueryCnapsBankCond implements Serializable {

  private static final long serialVersionUID = 1L;

  private String cardNo;

  public String getCardNo() {
    return cardNo;
  }

  public void setCardNo(String cardNo) {
    this.cardNo = cardNo;
  }
}
