/*
 * One-letter codes for a daily batch run: processing, done, failed or cancelled.
 */
package me.andpay.ac.consts.loan;

public class DailyBatchStatuses {

  public static final String PROCESSING = "P";
  
  public static final String DONE = "S";
  
  public static final String FAILURE = "F";
  
  public static final String CANCELLED = "V";
}
