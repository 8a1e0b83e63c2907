/*
 * Codes telling whether a payment channel completes online asynchronously or synchronously.
 */
package me.andpay.ac.consts.ips;

public class PayChannelTypes {
  
  //online asynchronically
  public static final String ASYNCHRONIZED = "A";
  
  //online synchronically 
  public static final String SYNCHRONIZED = "S";
}
