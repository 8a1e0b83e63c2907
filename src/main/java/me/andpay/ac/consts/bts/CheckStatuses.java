/*
 * Check states: dealing while the check runs, then pass or unpass.
 */
package me.andpay.ac.consts.bts;

public class CheckStatuses {

	/**
	 * 校验中
	 */
	public static final String DEALING = "D";
	
	/**
	 * 校验通过
	 */
	public static final String PASS = "P";
	
	/**
	 * 校验不通过
	 */
	public static final String UNPASS = "U";
	
}
