package me.andpay.ac.consts.psns;

/**
 * 通话记录非法状态类型
 */
public class CallLogMalformTypes {

	/**
	 * 非法被叫号码
	 */
	public static final String ILLEGAL_CALLEE_PHONE_NO = "0";
	
	/**
	 * 非法通话类型
	 */
	public static final String ILLEGAL_CALL_TYPE = "1";
	
	/**
	 * 非法通话时间
	 */
	public static final String ILLEGAL_CALL_TIME = "2";
	
	/**
	 * 非法通话时长
	 */
	public static final String ILLEGAL_CALL_DURATION = "3";
	
	/**
	 * 非法被叫姓名
	 */
	public static final String ILLEGAL_CALLEE_NAME = "4";
}
