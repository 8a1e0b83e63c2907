/*
 * Token status flags as single-character strings: "1" valid, "0" invalid.
 */
package me.andpay.ac.consts.cacs;

/**
 * Token状态
 * 
 *
 */
public interface TokenStatues {
	
	public static final String VALID = "1";
	
	public static final String INVALID = "0";
}
