/*
 * Digit codes for the kind of card used to repay: debit or credit.
 */
package me.andpay.ac.consts.loan;

public class RepayTypes {

  public static final String DEBIT_CARD = "0";
  
  public static final String CREDIT_CARD = "1";
}
