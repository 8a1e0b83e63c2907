package me.andpay.ac.consts.ops;

/**
 * 抽奖奖品类型
 */
public class PrizeTypes {

  /**
   * 优惠券
   */
  public static final String PT_COUPON = "01";
  
  /**
   * 实物奖品
   */
  public static final String PT_REAL_PRIZE = "02";
  
  /**
   * 再抽一次
   */
  public static final String PT_DRAW_LOTTERY_AGAIN = "03";
  
  /**
   * 手机充值卡
   */
  public static final String PT_PHONE_RECHARGE_CARD = "04";
}
