/*
 * Tells whether a coupon's face value is an amount ("0") or a discount rate ("1"). A private
 * constructor blocks creating instances.
 */
package me.andpay.ac.consts.cws;

/**
 * 优惠券面值类型定义对象
 *
 */
public final class CouponFaceValueTypes {
  /**
   * 金额
   */
  public static final String AMOUNT = "0";
  
  /**
   * 费率
   */
  public static final String DISCOUNT_RATE = "1";
  
  private CouponFaceValueTypes() {
    super();
  }
}
