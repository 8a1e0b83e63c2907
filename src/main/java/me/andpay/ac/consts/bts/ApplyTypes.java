package me.andpay.ac.consts.bts;

/**
 * 申请类型定义
 */
public class ApplyTypes {
	/**
	 * 申请批价代还
	 */
	public static final String INSTEAD_REPAY = "IR";
	/**
	 * 分期还款上游创建申请完成,应用测目前用的
	 */
	public static final String NEW_INSTEAD_REPAY = "NIR";
	/**
	 * 分期还款上游创建申请完成,计划用的
	 */
	public static final String NEW_INSTEAD_REPAY_V2 = "NIR2";
}
