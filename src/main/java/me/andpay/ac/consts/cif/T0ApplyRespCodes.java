/*
 * Response codes for T+0 applications, as zero-padded strings from 01 to 05.
 */
package me.andpay.ac.consts.cif;

/**
 * Codes are compared as strings, so "01" and "1" do not match.
 */
public class T0ApplyRespCodes {

	
	/**
	 * 标准
	 */
	public static final String ZMF_STANDARD = "01";

	
	/**
	 * 不标准
	 */
	public static final String ZMF_NOT_STANDARD = "02";
	
	
	/**
	 * 存在自主借记卡第一次申请
	 */
	public static final String EXIST_PARTY_SELF_CARD = "03";
	
	
	/**
	 * 不存在自主借记卡第一次申请
	 */
	public static final String NOT_EXIST_PARTY_SELF_CARD = "04";
	
	
	/**
	 * 不存在有效的固定T0费率：必须要走经办
	 */
	public static final String NOT_EXIST_T0_APPLY_MODE = "05";
}
