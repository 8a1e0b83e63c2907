/*
 * Digit codes for when a campaign charges its fee; LoanFeeChargeMethods.getChargeMethod maps codes
 * "0" to "5" onto charge methods with the same digits.
 */
package me.andpay.ac.consts.loan;

public class CampaignTypes {

  /** 支付时收取费用 */
  public static final String WHEN_PAYMENT = "0";
  
  /** 到期时收取费用 */
  public static final String WHEN_DUE = "1";
  
  /** 逾期时收取费用 */
  public static final String WHEN_OVERDUE = "2";
  
  /** 提前还款时收取费用 */
  public static final String WHEN_EARLY_REPAYMENT = "3";

  
  public static final String WHEN_INTEREST = "4";
  
  public static final String WHEN_PENALTY = "5";
  
  /**
   * WHEN_CREDIT_LINE ("6") has no mapping in getChargeMethod, so that method throws for it.
   */
  public static final String WHEN_CREDIT_LINE = "6";
}
