package me.andpay.ac.consts.ops;

/**
 * 抽奖券状态
 */
public class RaffleTicketStatuses {

  /**
   * 无效
   */
  public static final String RTS_INVALID = "0";
  
  /**
   * 有效
   */
  public static final String RTS_VALID = "1";
}
