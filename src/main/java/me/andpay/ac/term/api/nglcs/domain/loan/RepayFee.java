/*
 * Breaks a repayment into principal, interest, due fee, penalty, per-term interest, overdue fee,
 * total repay amount and remaining amount. Every field starts null, unlike the ZERO defaults in
 * LoanPlanInfo and PayLoanFee, so callers adding these must null-check first. No setter checks
 * repayAmt against the parts.
 */
package me.andpay.ac.term.api.nglcs.domain.loan;

import java.math.BigDecimal;

/**
 * 还款费用（包含本金等费用明细）
 */
public class RepayFee {

  private BigDecimal principal;

  private BigDecimal interest;

  private BigDecimal dueFee;

  private BigDecimal penalty;

  /**
   * interestPerTerm sits beside interest with no link between them; setting one leaves the other
   * as it was.
   */
  private BigDecimal interestPerTerm;

  private BigDecimal repayAmt;

  private BigDecimal overdueFee;
  
  private BigDecimal remainRepayAmount;

  public BigDecimal getDueFee() {
    return dueFee;
  }

  public void setDueFee(BigDecimal dueFee) {
    this.dueFee = dueFee;
  }

  public BigDecimal getInterest() {
    return interest;
  }

  public void setInterest(BigDecimal interest) {
    this.interest = interest;
  }

  public BigDecimal getInterestPerTerm() {
    return interestPerTerm;
  }

  public void setInterestPerTerm(BigDecimal interestPerTerm) {
    this.interestPerTerm = interestPerTerm;
  }

  public BigDecimal getOverdueFee() {
    return overdueFee;
  }

  public void setOverdueFee(BigDecimal overdueFee) {
    this.overdueFee = overdueFee;
  }

  public BigDecimal getPenalty() {
    return penalty;
  }

  public void setPenalty(BigDecimal penalty) {
    this.penalty = penalty;
  }

  public BigDecimal getPrincipal() {
    return principal;
  }

  public void setPrincipal(BigDecimal principal) {
    this.principal = principal;
  }

  public BigDecimal getRepayAmt() {
    return repayAmt;
  }

  public void setRepayAmt(BigDecimal repayAmt) {
    this.repayAmt = repayAmt;
  }

  public void setRemainRepayAmount(BigDecimal remainRepayAmount) {
    this.remainRepayAmount = remainRepayAmount;
  }

  public BigDecimal getRemainRepayAmount() {
    return remainRepayAmount;
  }

}
