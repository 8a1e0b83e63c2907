/*
 * String codes for a push message's state: unsent, success, failure or read.
 */
package me.andpay.af.consts;

public interface PushMessagStatuses {
  public static String NON_SEND = "0";
  public static String SUCCESS = "1";
  public static String FAIL = "2";
  public static String READ = "3";
}
