/*
 * Holds a single data type code, "0", the only value this class defines.
 */
package me.andpay.ac.consts.mb;

public class DapTypes {
	public static final String MOBILE_DATA_LOG = "0";//手机日志
	
}
