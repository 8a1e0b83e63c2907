/*
 * Holds one level update parameter key, "referrerNum", for the number of people invited.
 */
package me.andpay.ac.consts.mbs;

public class BaseUpdateLevelParamKeys {
	/**
	 * 参数：邀请的人数
	 */
	public static final String REFERRER_NUM = "referrerNum";
}
