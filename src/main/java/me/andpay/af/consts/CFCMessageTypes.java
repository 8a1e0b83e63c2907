/*
 * String codes for text, single image-text and multi image-text messages.
 */
package me.andpay.af.consts;

public class CFCMessageTypes {
  public static String TEXT = "0";
  public static String SINGE_IMAGE_TEXT = "1";
  public static String MULIT_IMAGE_TEXT = "2";
}
