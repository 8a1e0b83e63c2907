/*
 * Lowercase string names for the two loan fund source types.
 */
package me.andpay.ac.consts.loan;

public class LoanFundTypes {

  public static final String AGENT = "agent";
  
  public static final String ANDPAY = "andpay";
}
