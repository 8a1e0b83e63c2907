package me.andpay.ac.consts.loan;

/**
 * 部分还款状态页面显示的状态
 *
 */
public class PartialRepaymentListStatuses {
	//未使用
	public static final String VALID = "W";
	//已使用
	public static final String USED = "S";
	//已作废
	public static final String CANCELLED = "V";
}
