/*
 * String keys that name individual raffles, plus one tag string.
 */
package me.andpay.ac.consts.ops;

/**
 * 抽奖的相关键名
 */
public class RaffleKeyNames {

  /**
   * 五周年抽奖
   */
  public static final String WU_ZHOU_NIAN_RAFFLE = "wu_zhou_nian_raffle"; 
  
  /**
   * 新年抽奖
   */
  public static final String RK_NEW_YEAR_RAFFLE = "new_year_raffle"; 
  
  /**
   * 新年抽奖(NPOS)
   */
  public static final String RK_NEW_YEAR_RAFFLE_NPOS = "new_year_raffle_npos"; 
  
  /**
   * Begins with a colon; after a raffle key such as new_year_raffle it would give
   * new_year_raffle:luck.
   */
  public static final String LUCK_TAG = ":luck";
}
