/*
 * Holds a single payout fee amount that starts at BigDecimal.ZERO instead of null.
 */
package me.andpay.ac.term.api.nglcs.domain.loan;

import java.math.BigDecimal;

public class PayLoanFee {
  private BigDecimal payFee = BigDecimal.ZERO;


  public BigDecimal getPayFee() {
    return payFee;
  }

  public void setPayFee(BigDecimal payFee) {
    this.payFee = payFee;
  }

}
