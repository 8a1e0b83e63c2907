/*
 * Camel-case product names that tell loans apart from credit card repayment.
 */
package me.andpay.ac.consts.loan;

public class ProductTypes {

  public final static String LOAN = "loan";
  
  public final static String CREDIT_CARD_REPAYMENT = "creditCardRepayment";
}
