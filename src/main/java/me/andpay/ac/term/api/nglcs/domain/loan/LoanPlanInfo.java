/*
 * Bundles a loan's plan: fee items keyed by string, the repayment schedule entries, a payout fee,
 * a repayment fee breakdown and three amounts. The three BigDecimal amounts start at
 * BigDecimal.ZERO, so they read as zero rather than null until set, while the map, list and fee
 * objects stay null. Getters return the stored map and list themselves, so callers that modify
 * them change this plan.
 */
package me.andpay.ac.term.api.nglcs.domain.loan;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class LoanPlanInfo {

  private Map<String, LoanFeeItem> loanFeeItems;
  
  private List<LoanRepayScheduleInfo> loanRepayScheduleInfos;
  
  private PayLoanFee payLoanFee;
  
  private RepayFee repayFee;
  
  /**
   * Compare these amounts with compareTo, not equals: BigDecimal.ZERO.equals(new
   * BigDecimal("0.00")) is false because equals also compares scale, while compareTo returns 0.
   */
  private BigDecimal payLoanAmt = BigDecimal.ZERO;
  
  private BigDecimal loanAmt = BigDecimal.ZERO;
  
  private BigDecimal interestPerPeriod = BigDecimal.ZERO;

  public List<LoanRepayScheduleInfo> getLoanRepayScheduleInfos() {
    return loanRepayScheduleInfos;
  }

  public void setLoanRepayScheduleInfos(List<LoanRepayScheduleInfo> loanRepayScheduleInfos) {
    this.loanRepayScheduleInfos = loanRepayScheduleInfos;
  }

  public BigDecimal getPayLoanAmt() {
    return payLoanAmt;
  }

  public void setPayLoanAmt(BigDecimal payLoanAmt) {
    this.payLoanAmt = payLoanAmt;
  }

  public PayLoanFee getPayLoanFee() {
    return payLoanFee;
  }

  public void setPayLoanFee(PayLoanFee payLoanFee) {
    this.payLoanFee = payLoanFee;
  }

  public RepayFee getRepayFee() {
    return repayFee;
  }

  public void setRepayFee(RepayFee repayFee) {
    this.repayFee = repayFee;
  }

  public BigDecimal getLoanAmt() {
    return loanAmt;
  }

  public void setLoanAmt(BigDecimal loanAmt) {
    this.loanAmt = loanAmt;
  }

  public Map<String, LoanFeeItem> getLoanFeeItems() {
    return loanFeeItems;
  }

  public void setLoanFeeItems(Map<String, LoanFeeItem> loanFeeItems) {
    this.loanFeeItems = loanFeeItems;
  }

  public BigDecimal getInterestPerPeriod() {
    return interestPerPeriod;
  }

  public void setInterestPerPeriod(BigDecimal interestPerPeriod) {
    this.interestPerPeriod = interestPerPeriod;
  }
  
}
