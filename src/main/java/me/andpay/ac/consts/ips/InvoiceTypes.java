package me.andpay.ac.consts.ips;

/**
 * Invoice type codes are two-digit strings, "00" and "01".
 */
public class InvoiceTypes {

  public static final String REPAY_LOAN = "00";
  
  //Make stored value pay at merchants via E-shop.
  public static final String ESHOP = "01";
}
