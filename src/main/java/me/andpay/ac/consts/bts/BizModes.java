/*
 * Business mode names: all application info, or the simple account-movement flow.
 */
package me.andpay.ac.consts.bts;

public class BizModes {

	/**
	 * 申请中所有点存在的信息
	 */
	public static final String APP_ALL = "app_all";
	
	/**
	 * 动账流程
	 */
	public static final String EXT_SIMPLE = "ext_simple";

	
}
