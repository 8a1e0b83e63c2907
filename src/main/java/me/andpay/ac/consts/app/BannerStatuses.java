/*
 * Banner validity flags: "1" marks a valid banner, "0" an invalid one.
 */
package me.andpay.ac.consts.app;

public class BannerStatuses {
	
	public static final String VALID = "1";
	
	public static final String INVALID = "0";
}
