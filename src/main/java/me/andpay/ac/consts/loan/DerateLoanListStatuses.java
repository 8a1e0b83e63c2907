/*
 * One-letter codes showing whether a derate entry is valid, used or cancelled.
 */
package me.andpay.ac.consts.loan;

public class DerateLoanListStatuses {

  public static final String VALID = "W";
  
  public static final String USED = "S";
  
  public static final String CANCELLED = "V";
}
