/*
 * Digit codes for why a loan is rejected, with "3" as the catch-all.
 */
package me.andpay.ac.consts.loan;

public class LoanRejectReasons {

  public static final String DEL_BPO = "1";
  
  public static final String BLANK_USER = "2";
  
  public static final String OTHER = "3";
}
