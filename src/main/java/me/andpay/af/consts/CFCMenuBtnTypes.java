/*
 * String codes for what a menu button does: fetch messages or open windows.
 */
package me.andpay.af.consts;

public class CFCMenuBtnTypes {
  public static String GET_MESSAGE = "0";
  public static String OPEN_WINDOW = "1";
  public static String OPEN_WINDOW_BY_TOKEN = "2" ;
}
