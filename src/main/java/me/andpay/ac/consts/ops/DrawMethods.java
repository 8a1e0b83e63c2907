package me.andpay.ac.consts.ops;

/**
 * 抽奖方式
 */
public class DrawMethods {

  /**
   * 预分配号码抽奖
   */
  public static final String PRE_ASSIGN_NO = "01";
  
  /**
   * 概率随机抽奖
   */
  public static final String PROBABILITY_RANDOM_NO = "02";
}
