/*
 * One-character fast pay mode codes, matching the single-character size rule on the fastPayMode
 * field of GetBindCardAuthConfigResponse.
 */
package me.andpay.ac.term.api.txn.fastpay;

public final class FastPayModes {


  /**
   * 标准认证
   */
  public static final String STANDARD_BG_BIND_MODE = "1";


  /**
   * 银联无卡支付
   */
  public static final String UNION_PAY_PG_BIND_MODE = "0";


  private FastPayModes() {

  }


}
