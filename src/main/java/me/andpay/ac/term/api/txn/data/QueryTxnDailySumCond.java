/*
 * Carries the filters for a daily transaction summary query: an absolute time range, day offsets
 * counted back from the current date, a transaction mode and a cashier. Every field starts as
 * null, and nothing here validates or combines them.
 */
package me.andpay.ac.term.api.txn.data;

import java.io.Serializable;
import java.util.Date;

public class QueryTxnDailySumCond implements Serializable {
  /**
   * The value is fixed at 1. Changing it makes previously serialized instances fail to
   * deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * This bound and endTxnTime are not checked against each other, and either may be null.
   */
  private Date startTxnTime;

  private Date endTxnTime;

  private String txnMode;

  private String cashierId;
  
  /**
   * This is a boxed Integer, so it may be null. The getter's note describes how the query treats a
   * missing value.
   */
  private Integer startTxnDays;
  
  private Integer endTxnDays;

  public Date getStartTxnTime() {
    return startTxnTime;
  }

  public void setStartTxnTime(Date startTxnTime) {
    this.startTxnTime = startTxnTime;
  }

  public Date getEndTxnTime() {
    return endTxnTime;
  }

  public void setEndTxnTime(Date endTxnTime) {
    this.endTxnTime = endTxnTime;
  }

  public String getTxnMode() {
    return txnMode;
  }

  public void setTxnMode(String txnMode) {
    this.txnMode = txnMode;
  }

  public String getCashierId() {
    return cashierId;
  }

  public void setCashierId(String cashierId) {
    this.cashierId = cashierId;
  }

  /**
   * 起始日期，为当前日期减去多少天，缺省为0，即从当前日期开始，若为1，则从昨天开始
   */
  public Integer getStartTxnDays() {
    return startTxnDays;
  }

  public void setStartTxnDays(Integer startTxnDays) {
    this.startTxnDays = startTxnDays;
  }

  
  /**
   * 结束日期，为开始日期向前推的天数，缺省为0，若初始日期为1，结束日期为2，则最终查询从昨天到前天的记录
   */
  public Integer getEndTxnDays() {
    return endTxnDays;
  }

  public void setEndTxnDays(Integer endTxnDays) {
    this.endTxnDays = endTxnDays;
  }

  
  
}
