package me.andpay.ac.consts.bts;

/**
 * 
 * @ClassName FirstPayStatuses
 * @Description 首次支付状态
 *
 */
public class FirstPayStatuses {
	
	/**
	 * 等待支付
	 */
	public static final String WAIT = "W";
	
	/**
	 * 支付中
	 */
	public static final String EXECUTING = "E";
	
	/**
	 * 支付失败
	 */
	public static final String FAILED = "F";
	
	/**
	 * 交易成功
	 */
	public static final String SUCCESS = "S";
		
}
