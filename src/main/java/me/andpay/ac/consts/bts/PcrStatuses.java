/*
 * Numeric-string codes for report state: none, expired, expiring soon, or waiting for a long or
 * short verification code.
 */
package me.andpay.ac.consts.bts;

public class PcrStatuses {

	/**
	 * 没有 报告
	 */
	public static final String NO_REPORT = "0";
	
	/**
	 * 过期账单
	 */
	public static final String EXPIRE = "1";
	
	/**
	 * 将过期
	 */
	public static final String WILL_EXPIRE = "2";
	
	/**
	 * 等待长时间验证码
	 */
	public static final String WAIT_LONG_TIME_VER_CODE = "3";
	
	/**
	 * 等待短时间验证码
	 */
	public static final String WIAT_SHORT_TIME_VER_CODE = "4";
	
	
}
