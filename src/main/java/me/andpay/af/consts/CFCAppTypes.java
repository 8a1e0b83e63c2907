/*
 * Holds two-letter string codes for the normal, credit and financing app types.
 */
package me.andpay.af.consts;

public class CFCAppTypes {
  public static String APP_NORMAL = "no";
  public static String APP_CREDIT = "cr";
  public static String APP_FINANCING = "fn";
}
