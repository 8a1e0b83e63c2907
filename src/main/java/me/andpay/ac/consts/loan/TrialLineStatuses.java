/*
 * One-letter codes for a trial line calculation; besides the three commented states, W marks a
 * waiting state.
 */
package me.andpay.ac.consts.loan;

/**
 * 账户试算额度
 *
 */
public class TrialLineStatuses {
	/** 试算中 */
	public final  static String EVALUATING = "E";
	
	/** 评估成功  */
	public final static String SUCCESS = "S";
	
	public final static String WAIT = "W";
	/** 已作废  */
	public final  static String VOIDED = "V";
}
