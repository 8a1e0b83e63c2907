/*
 * Codes choosing immediate or scheduled push sending, stored as single-digit strings.
 */
package me.andpay.ac.consts.push;

public class SendTypes {
	
	public static final String REAL_TIME = "0";		//实时
	public static final String SCHEDULED = "1";		//定时
}
