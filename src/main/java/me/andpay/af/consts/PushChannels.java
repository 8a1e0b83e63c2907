/*
 * Holds the string code naming the one push channel defined here.
 */
package me.andpay.af.consts;

public class PushChannels {
  public static String BAIDU = "baidu";
}
