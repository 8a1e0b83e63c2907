/*
 * String codes for picture, text and multi-text resource types.
 */
package me.andpay.af.consts;

public interface ResourceType {
  public static String PIC = "0";
  public static String TEXT = "1";
  public static String MUTI_TEXT = "2";
}
