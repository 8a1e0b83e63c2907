package me.andpay.ac.term.api.bts;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The current bill of a bound card. billStatus is one of ac.consts.bts.BillStatuses (R requesting,
 * N no bill, X expired, P complete, E repaying). arrears is the amount due this period and
 * consumeLimit the card's limit; toBillDays counts down to the bill day, toRepayDays to the repay
 * day. Copied by name into the home page's BillData.
 */
public class BillDataVo implements Serializable {

  private static final long serialVersionUID = 1L;

  private String billStatus;

  private BigDecimal arrears;

  private BigDecimal consumeLimit;

  private int toBillDays;

  private int toRepayDays;

  public String getBillStatus() {
    return billStatus;
  }

  public void setBillStatus(String billStatus) {
    this.billStatus = billStatus;
  }

  public BigDecimal getArrears() {
    return arrears;
  }

  public void setArrears(BigDecimal arrears) {
    this.arrears = arrears;
  }

  public BigDecimal getConsumeLimit() {
    return consumeLimit;
  }

  public void setConsumeLimit(BigDecimal consumeLimit) {
    this.consumeLimit = consumeLimit;
  }

  public int getToBillDays() {
    return toBillDays;
  }

  public void setToBillDays(int toBillDays) {
    this.toBillDays = toBillDays;
  }

  public int getToRepayDays() {
    return toRepayDays;
  }

  public void setToRepayDays(int toRepayDays) {
    this.toRepayDays = toRepayDays;
  }
}
