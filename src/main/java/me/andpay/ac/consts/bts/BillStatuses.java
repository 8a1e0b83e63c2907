/*
 * Single-letter statuses of a credit card bill lookup: requesting, no bill, expired, complete, or
 * repaying.
 */
package me.andpay.ac.consts.bts;

public class BillStatuses {

	/**
	 * 请求状态
	 */
	public static final String REQUESTING = "R";
	
	/**
	 * 没账单
	 */
	public static final String NO_BILL = "N";
	
	/**
	 * 账单过期
	 */
	public static final String BILL_EXPIRE = "X";

	/**
	 * 完成
	 */
	public static final String COMPLETE = "P";
	
	/**
	 * 正在还款中
	 */
	public static final String REPAYING = "E";
}
