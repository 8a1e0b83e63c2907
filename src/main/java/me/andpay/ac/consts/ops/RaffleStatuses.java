package me.andpay.ac.consts.ops;

/**
 * 抽奖状态
 */
public class RaffleStatuses {

  /**
   * 无效
   */
  public static final String RS_INVALID = "N";
  
  /**
   * 准备
   */
  public static final String RS_PREPARE = "P";
  
  /**
   * 开始
   */
  public static final String RS_START = "S";
}
