/*
 * Single-digit string codes for the states of a delivery, covering collected, in transit, out for
 * delivery, signed, troubled, returned and return-signed.
 */
package me.andpay.ac.consts.ecs;

public class DeliveryStates{
	/* 运输中 */
	public static final String DELIVERING = "0";
	/* 已揽收 */
	public static final String EMBRACED = "1";
	/* 疑难 */
	public static final String TROUBLE = "2";
	/* 已签收 */
	public static final String SIGN_RECEIVE = "3";
	/* 退签 */
	public static final String RETURN_SIGN = "4";
	/* 派件中 */
	public static final String SENDING = "5";
	/* 退回 */
	public static final String RETURN = "6";
	
}
