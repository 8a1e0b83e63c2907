/*
 * Holds the one-letter period type codes for day, week, month and total. The private constructor
 * blocks instantiation.
 */
package me.andpay.ac.term.api.txn.data;

public final class PeriodTypes {

  public static final String DAY = "D";

  public static final String WEEK = "W";

  public static final String MONTH = "M";

  public static final String TOTAL = "T";

  private PeriodTypes() {

  }
}
