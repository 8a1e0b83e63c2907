/*
 * One-letter codes for payment states; waiting, paying, success and expired reuse the invoice
 * status letters W, P, S and E.
 */
package me.andpay.ac.consts.ips;

public class PaymentStatuses {
  
  public static final String WAITING_PAY = "W";
  
  public static final String PAYING = "P";
  
  public static final String SUCCESS = "S";
  
  public static final String REVERSED = "R";
  
  public static final String EXPIRED = "E";
  
  public static final String FAILURE = "F";
}
