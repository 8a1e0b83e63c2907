/*
 * Holds short lowercase codes for the business lines that coupons relate to.
 */
package me.andpay.ac.consts.cws;

/**
 * 优惠券相关业务编码
 *
 */
public final class CouponBizTypes {
  
  /**
   * 交易
   */
  public static final String TXN = "txn";
  /**
   * 通联支付
   */
  public static final String TPZ = "tpz";
  /**
   * 电商
   */
  public static final String ECS = "ecs";
  
  /**
   * Being private, this constructor stops the constants holder from being created or subclassed.
   */
  private CouponBizTypes() {
    super();
  }
}
