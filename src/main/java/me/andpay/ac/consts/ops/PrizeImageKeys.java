package me.andpay.ac.consts.ops;

/**
 * 奖品图片键
 */
public class PrizeImageKeys {

  /**
   * 奖品主图
   */
  public static final String MAIN_IMAGE = "main_image";
  
}
