/*
 * Event type name for the anti-fraud event, written as a dotted string.
 */
package me.andpay.ac.consts.loan;

public class LoanEventTypes {
  
  public static final String ANTI_FRAUD = "ac-lrcs.AntiFraud";
}
