/*
 * Short codes naming the fee components of a loan: interest, overdue fee, early repayment fee, pay
 * fee and its cost.
 */
package me.andpay.ac.consts.loan;

public class LoanFeeNames {

  //利息
  public static final String INTEREST = "I";
  
  //逾期费用
  public static final String OVERDUE_FEE = "OF";
  
  //提前还款费用
  public static final String EARLY_REPAY_FEE = "ERF";

  //支付费用
  public static final String PAY_FEE = "PE";

  //支付费用成本
  public static final String PAY_FEE_COST = "PEC";
}
