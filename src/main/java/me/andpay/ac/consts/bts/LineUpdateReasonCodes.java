package me.andpay.ac.consts.bts;

/**
 * Four-digit reason codes, stored as strings to keep leading zeros.
 */
public class LineUpdateReasonCodes {

	/**
	 * ALL 规则
	 */
	public static final String ALL_RULE = "0001";
	
	
	/**
	 * PCR 更新
	 */
	public static final String PCR_UPDATE = "0002";
	
	/**
	 * zmxy 更新
	 */
	public static final String ZMXY_UPDATE = "0003";
	
}
