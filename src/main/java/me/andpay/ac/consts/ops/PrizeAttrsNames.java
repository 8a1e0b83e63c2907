package me.andpay.ac.consts.ops;

/**
 * 奖品属性
 */
public class PrizeAttrsNames {

  /**
   * 优惠券定义编码
   */
  public static final String COUPON_DEFINE_CODE = "coupon_define_code"; 
  
  /**
   * 优惠券面值
   */
  public static final String COUPON_FACE_VALUE = "coupon_face_value";
  
  /**
   * 优惠券使用金额限制
   */
  public static final String COUPON_USE_AMT_LIMIT = "coupon_use_limit_amt";
  
  /**
   * 优惠券过期时间
   */
  public static final String COUPON_EXPIRE_TIME = "coupon_expire_time";
  
}
