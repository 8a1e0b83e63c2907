/*
 * Serializable snapshot of an account's withdrawal terms, returned by
 * AccountWithdrawAgreementService.getAccountWithdrawAgreement. It holds a stop flag, daily and
 * monthly quotas, fee settings with their thresholds, amount bounds, the virtual account number
 * and bank account id, a service time window and a holiday flag. It holds data only; no method
 * here computes a fee or checks a limit, so any use of the thresholds and bounds belongs to
 * callers.
 */
package me.andpay.ac.term.api.cif;

import java.io.Serializable;
import java.math.BigDecimal;

public class AccountWithdrawAgreement implements Serializable{

  /**
   * Fixed at 1L; serialized instances stay readable only while field changes remain compatible
   * with this value.
   */
  private static final long serialVersionUID = 1L;

  //账户是否被止付
  private boolean stopWithdrawFlag;
  
  //日提现交易限额
  private BigDecimal dailyWithdrawAmtQuota;
  
  //月提现交易限额
  private BigDecimal monthlyWithdrawAmtQuota;
  
  //结算费率
  private BigDecimal feeRate;
  
  //固定提现手续费
  private BigDecimal fixedExtFee = BigDecimal.ZERO;
  
  //固定费用的最低消费额度门槛
  private BigDecimal minSrvFeeThreashold;

  //固定提现手续费
  private BigDecimal fixedFee;

  //适用固定收费的提现金额门槛
  private BigDecimal fixedFeeAmtThreshold;
  
  //限制提现金额下限
  private BigDecimal minWithdrawAmt;
  
  //限制提现金额上限
  private BigDecimal maxWithdrawAmt;

  //虚拟账户
  private String virAcctNo;

  /**
   * Long wrapper, so it is null until set.
   */
  private Long bankAccountId;
  
  //提现服务时段
  private String withdrawSrvTime;
  
  //是否顺延到最近的工作日
  private Boolean holidayFlag;

  /**
   * Primitive boolean, so it reads false when never set.
   */
  public boolean isStopWithdrawFlag() {
    return stopWithdrawFlag;
  }

  public void setStopWithdrawFlag(boolean stopWithdrawFlag) {
    this.stopWithdrawFlag = stopWithdrawFlag;
  }

  public BigDecimal getDailyWithdrawAmtQuota() {
    return dailyWithdrawAmtQuota;
  }

  public void setDailyWithdrawAmtQuota(BigDecimal dailyWithdrawAmtQuota) {
    this.dailyWithdrawAmtQuota = dailyWithdrawAmtQuota;
  }

  public BigDecimal getMonthlyWithdrawAmtQuota() {
    return monthlyWithdrawAmtQuota;
  }

  public void setMonthlyWithdrawAmtQuota(BigDecimal monthlyWithdrawAmtQuota) {
    this.monthlyWithdrawAmtQuota = monthlyWithdrawAmtQuota;
  }

  public BigDecimal getFeeRate() {
    return feeRate;
  }

  public void setFeeRate(BigDecimal feeRate) {
    this.feeRate = feeRate;
  }

  /**
   * Returns BigDecimal.ZERO rather than null when never set, unlike every other BigDecimal field
   * here, which starts as null.
   */
  public BigDecimal getFixedExtFee() {
    return fixedExtFee;
  }

  /**
   * Accepts null, which replaces the ZERO default.
   */
  public void setFixedExtFee(BigDecimal fixedExtFee) {
    this.fixedExtFee = fixedExtFee;
  }

  public BigDecimal getMinSrvFeeThreashold() {
    return minSrvFeeThreashold;
  }

  public void setMinSrvFeeThreashold(BigDecimal minSrvFeeThreashold) {
    this.minSrvFeeThreashold = minSrvFeeThreashold;
  }

  public BigDecimal getFixedFee() {
    return fixedFee;
  }

  public void setFixedFee(BigDecimal fixedFee) {
    this.fixedFee = fixedFee;
  }

  public BigDecimal getFixedFeeAmtThreshold() {
    return fixedFeeAmtThreshold;
  }

  public void setFixedFeeAmtThreshold(BigDecimal fixedFeeAmtThreshold) {
    this.fixedFeeAmtThreshold = fixedFeeAmtThreshold;
  }

  public BigDecimal getMinWithdrawAmt() {
    return minWithdrawAmt;
  }

  public void setMinWithdrawAmt(BigDecimal minWithdrawAmt) {
    this.minWithdrawAmt = minWithdrawAmt;
  }

  public BigDecimal getMaxWithdrawAmt() {
    return maxWithdrawAmt;
  }

  public void setMaxWithdrawAmt(BigDecimal maxWithdrawAmt) {
    this.maxWithdrawAmt = maxWithdrawAmt;
  }

  public String getVirAcctNo() {
    return virAcctNo;
  }

  public void setVirAcctNo(String virAcctNo) {
    this.virAcctNo = virAcctNo;
  }

  public Long getBankAccountId() {
    return bankAccountId;
  }

  public void setBankAccountId(Long bankAccountId) {
    this.bankAccountId = bankAccountId;
  }

  public String getWithdrawSrvTime() {
    return withdrawSrvTime;
  }

  public void setWithdrawSrvTime(String withdrawSrvTime) {
    this.withdrawSrvTime = withdrawSrvTime;
  }

  /**
   * Boxed Boolean that may be null; unboxing it directly, for example in an if condition, throws
   * NullPointerException when unset.
   */
  public Boolean getHolidayFlag() {
    return holidayFlag;
  }

  public void setHolidayFlag(Boolean holidayFlag) {
    this.holidayFlag = holidayFlag;
  }

}
