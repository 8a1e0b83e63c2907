/*
 * Holds string codes for kinds of access resource: all resources or party info.
 */
package me.andpay.af.consts;

public class AccessResourceTypes {
  public static String ALL = "ALL";
  public static String PARTY_INFO = "PI";

}
