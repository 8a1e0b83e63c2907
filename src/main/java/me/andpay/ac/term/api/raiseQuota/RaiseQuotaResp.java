/*
 * A response bean for a quota raise. It holds six pairs of cur and pre BigDecimal amounts: monthly
 * transaction quota, its PerCc and PerICCc variants, and the Wechat monthly, daily and max
 * transaction amounts. Alongside these are a free-text desc and a type string. Each field is
 * stored independently, and nothing here computes a difference or checks that a cur value exceeds
 * its pre value.
 */
package me.andpay.ac.term.api.raiseQuota;

import java.math.BigDecimal;

public class RaiseQuotaResp {

  /**
   * BigDecimal keeps the scale it was given. For example, 5000.00 and 5000 are unequal under
   * equals but compare as 0 with compareTo, so compare quotas with compareTo.
   */
  private BigDecimal   curMonthlyTxnAmtQuota;

  private BigDecimal preMonthlyTxnAmtQuota;

  private String desc;

  /**
   * This is the PerCc variant of the monthly quota, with its own previous value in the next field.
   * It is set separately from the plain monthly quota, so either may be null while the other is
   * present.
   */
  private BigDecimal curMonthlyTxnAmtQuotaPerCc;

  private BigDecimal preMonthlyTxnAmtQuotaPerCc;

  /** 本月实际可提额和上月实际可提额   微信收款专用  */
  private BigDecimal curWechatMonthlyQuota;

  private BigDecimal preWechatMonthlyQuota;

  /** 本日最大可用提额   微信收款专用   */
  private BigDecimal  curWechatDailyQuota;

  /**
   * This is the counterpart of curWechatDailyQuota and is set independently, so it may be null
   * while the current value is filled.
   */
  private BigDecimal preWechatDailyQuota;

  /**
   * The current and previous max transaction amounts for the Wechat case form their own pair,
   * separate from the Wechat daily and monthly quotas.
   */
  private BigDecimal curWechatMaxTxnAmt;

  private BigDecimal preWechatMaxTxnAmt;

  /**
   * This is the PerICCc variant of the monthly quota, paired with preMonthlyTxnAmtQuotaPerICCc. It
   * is a third independent pair beside the plain and PerCc ones.
   */
  private BigDecimal curMonthlyTxnAmtQuotaPerICCc;

  private BigDecimal preMonthlyTxnAmtQuotaPerICCc;

  /**
   * The type is a free-form string, and no constants for its values are defined in this class.
   */
  private String type;

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public BigDecimal getCurMonthlyTxnAmtQuotaPerICCc() {
    return curMonthlyTxnAmtQuotaPerICCc;
  }

  /**
   * The final parameter only stops reassignment inside the setter and has no effect for callers.
   */
  public void setCurMonthlyTxnAmtQuotaPerICCc(final BigDecimal curMonthlyTxnAmtQuotaPerICCc) {
    this.curMonthlyTxnAmtQuotaPerICCc = curMonthlyTxnAmtQuotaPerICCc;
  }

  public BigDecimal getPreMonthlyTxnAmtQuotaPerICCc() {
    return preMonthlyTxnAmtQuotaPerICCc;
  }

  public void setPreMonthlyTxnAmtQuotaPerICCc(final BigDecimal preMonthlyTxnAmtQuotaPerICCc) {
    this.preMonthlyTxnAmtQuotaPerICCc = preMonthlyTxnAmtQuotaPerICCc;
  }

  public BigDecimal getCurWechatMonthlyQuota() {
    return curWechatMonthlyQuota;
  }

  public void setCurWechatMonthlyQuota(BigDecimal curWechatMonthlyQuota) {
    this.curWechatMonthlyQuota = curWechatMonthlyQuota;
  }

  public BigDecimal getPreWechatMonthlyQuota() {
    return preWechatMonthlyQuota;
  }

  public void setPreWechatMonthlyQuota(BigDecimal preWechatMonthlyQuota) {
    this.preWechatMonthlyQuota = preWechatMonthlyQuota;
  }

  public BigDecimal getCurWechatDailyQuota() {
    return curWechatDailyQuota;
  }

  public void setCurWechatDailyQuota(BigDecimal curWechatDailyQuota) {
    this.curWechatDailyQuota = curWechatDailyQuota;
  }

  public BigDecimal getPreWechatDailyQuota() {
    return preWechatDailyQuota;
  }

  public void setPreWechatDailyQuota(BigDecimal preWechatDailyQuota) {
    this.preWechatDailyQuota = preWechatDailyQuota;
  }

  public BigDecimal getCurWechatMaxTxnAmt() {
    return curWechatMaxTxnAmt;
  }

  public void setCurWechatMaxTxnAmt(BigDecimal curWechatMaxTxnAmt) {
    this.curWechatMaxTxnAmt = curWechatMaxTxnAmt;
  }

  public BigDecimal getPreWechatMaxTxnAmt() {
    return preWechatMaxTxnAmt;
  }

  public void setPreWechatMaxTxnAmt(BigDecimal preWechatMaxTxnAmt) {
    this.preWechatMaxTxnAmt = preWechatMaxTxnAmt;
  }

  public BigDecimal getCurMonthlyTxnAmtQuotaPerCc() {
    return curMonthlyTxnAmtQuotaPerCc;
  }

  public void setCurMonthlyTxnAmtQuotaPerCc(final BigDecimal curMonthlyTxnAmtQuotaPerCc) {
    this.curMonthlyTxnAmtQuotaPerCc = curMonthlyTxnAmtQuotaPerCc;
  }

  public BigDecimal getPreMonthlyTxnAmtQuotaPerCc() {
    return preMonthlyTxnAmtQuotaPerCc;
  }

  public void setPreMonthlyTxnAmtQuotaPerCc(final BigDecimal preMonthlyTxnAmtQuotaPerCc) {
    this.preMonthlyTxnAmtQuotaPerCc = preMonthlyTxnAmtQuotaPerCc;
  }

  public BigDecimal getCurMonthlyTxnAmtQuota() {
    return curMonthlyTxnAmtQuota;
  }

  public void setCurMonthlyTxnAmtQuota(final BigDecimal curMonthlyTxnAmtQuota) {
    this.curMonthlyTxnAmtQuota = curMonthlyTxnAmtQuota;
  }

  public BigDecimal getPreMonthlyTxnAmtQuota() {
    return preMonthlyTxnAmtQuota;
  }

  public void setPreMonthlyTxnAmtQuota(final BigDecimal preMonthlyTxnAmtQuota) {
    this.preMonthlyTxnAmtQuota = preMonthlyTxnAmtQuota;
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(final String desc) {
    this.desc = desc;
  }

}
