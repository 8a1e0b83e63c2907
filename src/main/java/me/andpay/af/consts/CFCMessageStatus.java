/*
 * Integer codes tracking a message's send progress, from unsent to success.
 */
package me.andpay.af.consts;

public interface CFCMessageStatus {

  public int NON_SEND = 0;
  public int IN_SEND = 1;
  public int FAIL_SEND = 2;
  public int SUCCESS_SEND = 3;
}
