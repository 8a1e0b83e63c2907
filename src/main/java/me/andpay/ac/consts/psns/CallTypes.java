/*
 * Integer codes for call-log entry kinds; missed is 0, and the two SMS directions use 3 and 4.
 */
package me.andpay.ac.consts.psns;

/**
 * 通话类型
 */
public class CallTypes {

	public static final int CALL_TYPE_INBOUND = 1;
	
	public static final int CALL_TYPE_MISSED = 0;
	
	public static final int CALL_TYPE_OUTBOUND = 2;
	
	public static final int CALL_TYPE_SMS_INBOUND = 3;
	
	public static final int CALL_TYPE_SMS_OUTBOUND = 4;
}
