/*
 * String constants for a bound card's status; the private constructor prevents instances, so only
 * the constants are used.
 */
package me.andpay.ac.term.api.txn.fastpay;

public final class BoundCardStatuses {


  /**
   * 已绑定
   */
  public static final String BOUND = "1";


  /**
   * 待重绑
   */
  public static final String REBIND = "2";


  /**
   * 已过期
   */
  public static final String EXPIRED = "3";


  private BoundCardStatuses() {

  }

}
