package me.andpay.ac.consts.ops;

/**
 * 中奖率类型
 */
public class RateTypes {

  /**
   * 中奖基础率
   */
  public static final String RT_BASE_RATE = "01";
  
  /**
   * 尾号抽奖中奖率
   */
  public static final String RT_TAIL_NO = "03";
  
  /**
   * 预分配号码抽奖中奖率
   */
  public static final String RT_ASSIGNED_NO = "02";
}
