/*
 * Short-URL validity flags; valid is "1" and invalid is "0".
 */
package me.andpay.ac.consts.surl;

public class ShortUrlStatus {

  public static final String SUS_VALID = "1";

  public static final String SUS_INVALID = "0";

}
