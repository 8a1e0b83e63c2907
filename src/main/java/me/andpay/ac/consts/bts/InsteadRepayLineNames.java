/*
 * Names of the limits checked for installment repayment: card credit line and first installment
 * line, monthly card and customer spending, total spending, inspection-rejected amount, and daily
 * application count.
 */
package me.andpay.ac.consts.bts;

public class InsteadRepayLineNames {

	/**
	 * 信用卡额度，错开分期设定的额度
	 */
	public static final String CREDIT_LINE = "credit_line";
	
	/**
	 * 信用卡分期设置的额度
	 */
	public static final String FIRST_CREDIT_LINE = "first_credit_line";
	
	/**
	 * 卡月度消费额度
	 */
	public static final String CARD_MONTH_LINE = "card_month_line";
	
	/**
	 * 客户月度消费额度
	 */
	public static final String CUSTOM_MONTH_LINE = "custom_month_line";
	
	/**
	 * 总消费额度
	 */
	public static final String TOTAL_TXN_LINE = "total_txn_line";
	
	/**
	 * 巡检驳回额度
	 */
	public static final String TATAL_FAILED_TXN_LINE = "total_txn_failed_line";
	
	
	/**
	 * 每日总申请量
	 */
	public static final String TOTAL_APPLY_DAILY_LINE = "total_apply_daily_line";
}
