/*
 * Key names for raffle extension data; each public key is the shared prefix below joined to a
 * field name.
 */
package me.andpay.ac.consts.ops;

/**
 * 抽奖扩展数据
 */
public class ExtDataKeys {

  /**
   * Shared prefix for every key here, so the title key is "pedia_title".
   */
  private static final String ANDPAY_PEDIA_PREFIX = "pedia_";
  
  /**
   * 百科标题
   */
  public static final String AND_PEDIA_TITLE = ANDPAY_PEDIA_PREFIX + "title";
  
  /**
   * 百科链接
   */
  public static final String AND_PEDIA_URL = ANDPAY_PEDIA_PREFIX + "url";
  
  /**
   * 百科文字内容
   */
  public static final String AND_PEDIA_CONTENT = ANDPAY_PEDIA_PREFIX + "content";
  
}
