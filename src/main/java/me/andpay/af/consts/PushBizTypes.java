/*
 * Holds the string code for the CFC push business type.
 */
package me.andpay.af.consts;

public class PushBizTypes {
  public static String BIZ_CFC = "CFC";
}
