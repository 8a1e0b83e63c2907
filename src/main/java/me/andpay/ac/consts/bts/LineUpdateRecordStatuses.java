/*
 * Statuses of a line update record: waiting, success or failed.
 */
package me.andpay.ac.consts.bts;

public class LineUpdateRecordStatuses {

	/**
	 * 等待执行
	 */
	public static final String WAIT = "W";
	
	/**
	 * 成功
	 */
	public static final String SUCCESS = "S";
	
	/**
	 * 失败
	 */
	public static final String FAILED = "F";
	
	
}
