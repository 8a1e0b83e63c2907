/*
 * Cycle codes for a line: natural day, calendar month, MONTH_CAL_DAY, or no cycle.
 */
package me.andpay.ac.consts.bts;

public class LineCycles {

	/**
	 * 自然日
	 */
	public static final String CAL_DAY = "CD";
	
	/**
	 * 日历月
	 */
	public static final String CAL_MONTH = "CM";
	
	/**
	 * 月牙月
	 */
	public static final String MONTH_CAL_DAY = "MCD";
	
	/**
	 * 无周期
	 */
	public static final String NO_CYCLES = "NC";
}
