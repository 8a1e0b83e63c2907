/*
 * One-letter string codes for invoice states, from waiting for payment through paid, cancelled,
 * held or expired.
 */
package me.andpay.ac.consts.ips;

public class InvoiceStatuses {

  public static final String WAITING_PAY = "W";
  
  public static final String PAYING = "P";

  public static final String PAID = "S";
 
  public static final String CANCELLED = "V";

  public static final String HOLD = "H";

  public static final String EXPIRED = "E";
}
