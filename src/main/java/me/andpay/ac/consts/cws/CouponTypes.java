/*
 * Codes "0" to "5" name the fee-discount and cashback coupon kinds. The numbering overlaps that of
 * CouponFaceValueTypes, so values must be read against this class.
 */
package me.andpay.ac.consts.cws;

/**
 * 缺省优惠券类型定义对象
 * 
 * 
 */
public final class CouponTypes {
  public static final String TXN_FEE_DISCOUNT = "0";

  public static final String TXN_T0_FEE_DISCOUNT = "1";

  public static final String SCANCODE_T1_FEE_DISCOUNT = "2";

  public static final String SCANCODE_D0_FEE_DISCOUNT = "3";

  public static final String FASTPAY_T0_CASHBACK = "4";

  public static final String FASTPAY_CASHBACK = "5";
  
  /**
   * Private, so the class is used only through its constants.
   */
  private CouponTypes() {
    super();
  }
}
