/*
 * Deprecated; holds the same two mode names and values as BizModes.
 */
package me.andpay.ac.consts.bts;

@Deprecated
public class BizModels {

	/**
	 * 申请中所有点存在的信息
	 */
	public static final String APP_ALL = "app_all";
	
	/**
	 * 动账流程
	 */
	public static final String EXT_SIMPLE = "ext_simple";
	
}
