/*
 * Defines four one-letter pay account type codes, with "U" kept for an account type that is not
 * known.
 */
package me.andpay.ac.consts.loan.mb;

public class PayAccountTypes {
	/**
	 * 本行卡
	 */
	public static final String MY_BANK = "M";
	
	/**
	 * 外行卡
	 */
	public static final String OUT_BANK = "O";
	
	/**
	 * 支付宝
	 */
	public static final String ALIPAY = "A";
	
	/**
	 * 未知
	 */
	public static final String UNKNOWN = "U";
}
