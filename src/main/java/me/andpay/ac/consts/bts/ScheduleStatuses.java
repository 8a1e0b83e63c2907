/*
 * Single-letter schedule states: waiting, succeeded or failed.
 */
package me.andpay.ac.consts.bts;

public class ScheduleStatuses {

	public static final String WAIT="W";
	
	public static final String SUCCESS="S";
	
	public static final String FAILED="F";
}
