/*
 * Codes for scheduled transaction kinds: pay, fee or repay.
 */
package me.andpay.ac.consts.bts;

public class ScheduleTypes {

	public static final String PAY_TXN="PT";
	
	public static final String FEE_TXN="FT";
	
	public static final String REPAY_TXN="RT";
}
