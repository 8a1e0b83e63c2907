/*
 * Codes for when a local and a remote payment disagree: both succeeded with different amounts, or
 * only one side succeeded.
 */
package me.andpay.ac.consts.ngips;

public class ErrorPaymentTypes {
	/**
	 * 双方都成功，金额不匹配
	 */
	public static final String MISMATCHED_AMT = "0";
	
	/**
	 * 本地支付成功，远程支付失败
	 */
	public static final String PAYMENT_SUCCESS_REMOTE_FAIL = "1";
	
	/**
	 * 本地支付失败，远程支付成功
	 */
	public static final String PAYMENT_FAIL_REMOTE_SUCCESS = "2";
}
