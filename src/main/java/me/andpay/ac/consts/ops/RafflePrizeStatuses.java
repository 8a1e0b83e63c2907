package me.andpay.ac.consts.ops;

/**
 * 抽奖奖品状态
 */
public class RafflePrizeStatuses {

  /**
   * 无效
   */
  public static final String RPS_INVALID = "0";
  
  /**
   * 有效
   */
  public static final String RPS_VALID = "1";
}
