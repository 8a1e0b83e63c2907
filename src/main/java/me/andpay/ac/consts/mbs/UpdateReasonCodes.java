/*
 * Each reason code is the "01-" prefix followed by four digits, for example "01-0002" for
 * promoting.
 */
package me.andpay.ac.consts.mbs;

public class UpdateReasonCodes {
	
	public static final String BH_OEM_PREFIX = "01-";
	/**
	 * 购买BH会员提成
	 */
	public static final String BUY_BH_MEMBER = "01-0001";
	
	/**
	 * 推广BH会员提成
	 */
	public static final String PROMOTE_BH_MEMBER = "01-0002";
}
