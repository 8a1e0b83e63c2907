/*
 * Digit codes for how a loan amount is taken: as is, calculated, or recalculated.
 */
package me.andpay.ac.consts.loan;

public class LoanAmtCalcMethods {

  public static final String NORMAL = "0";
  
  public static final String CALC = "1";
  
  public static final String RECALC = "2";
}
