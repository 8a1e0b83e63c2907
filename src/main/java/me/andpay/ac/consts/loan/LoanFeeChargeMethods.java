/*
 * Digit codes for when a loan fee is charged, plus a mapping from campaign type codes to these
 * codes.
 */
package me.andpay.ac.consts.loan;

public class LoanFeeChargeMethods {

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
   * Returns the charge method with the same meaning as the campaign type; every mapped pair shares
   * its digit, so "3" (early repayment) maps to "3". The branch order does not matter, since the
   * codes are distinct.
   */
  public static String getChargeMethod(String campaignType) {
    if(CampaignTypes.WHEN_PAYMENT.equals(campaignType)) {
      return WHEN_PAYMENT;
    }else if(CampaignTypes.WHEN_DUE.equals(campaignType)) {
      return WHEN_DUE;
    }else if(CampaignTypes.WHEN_EARLY_REPAYMENT.equals(campaignType)) {
      return WHEN_EARLY_REPAYMENT;
    }else if(CampaignTypes.WHEN_INTEREST.equals(campaignType)) {
      return WHEN_INTEREST;
    }else if(CampaignTypes.WHEN_PENALTY.equals(campaignType)) {
      return WHEN_PENALTY;
    }else if(CampaignTypes.WHEN_OVERDUE.equals(campaignType)) {
      return WHEN_OVERDUE;
    }else {
      // Null, unknown codes and CampaignTypes.WHEN_CREDIT_LINE ("6") all reach this branch, and
      // the exception propagates to the caller.
      throw new IllegalArgumentException("Illegal campaign type = " + campaignType);
    }
  }
}
