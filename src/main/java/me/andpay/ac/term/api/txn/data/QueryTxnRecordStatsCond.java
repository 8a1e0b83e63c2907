/*
 * Carries the filters for a transaction statistics query: a period type code, a base date that
 * fixes the reference period, and forward and backward period counts. All fields may be null, and
 * none is validated here.
 */
package me.andpay.ac.term.api.txn.data;

import java.io.Serializable;
import java.util.Date;

public class QueryTxnRecordStatsCond implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * 统计周期类型
   */
  private String periodType;

  /**
   * This count and backwardPeriods are boxed Integers. No default is applied here, so an unset
   * count stays null.
   */
  private Integer forwardPeriods;

  private Integer backwardPeriods;

  /**
   * 查询的周期截止日期，用于确定统计周期的参考日期。
   * 如果按日统计，则查询此截止日期当天的数据，如果按月统计，则查询此截止日期所在的自然月数据
   */
  private Date periodBaseTime;

  
  public String getPeriodType() {
    return periodType;
  }

  public void setPeriodType(String periodType) {
    this.periodType = periodType;
  }

  public Integer getForwardPeriods() {
    return forwardPeriods;
  }

  public void setForwardPeriods(Integer forwardPeriods) {
    this.forwardPeriods = forwardPeriods;
  }

  public Integer getBackwardPeriods() {
    return backwardPeriods;
  }

  public void setBackwardPeriods(Integer backwardPeriods) {
    this.backwardPeriods = backwardPeriods;
  }

  public Date getPeriodBaseTime() {
    return periodBaseTime;
  }

  public void setPeriodBaseTime(Date periodBaseTime) {
    this.periodBaseTime = periodBaseTime;
  }

}
