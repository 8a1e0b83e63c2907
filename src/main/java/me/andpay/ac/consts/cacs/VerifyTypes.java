package me.andpay.ac.consts.cacs;

/**
 * 验证类型
 * 
 *
 */
public class VerifyTypes {
	/**
	 * 以验证码的方式验证
	 */
	public static final String DYNCODE = "D";
	
	/** 以会话令牌的方式验证 */
	public static final String TOKEN = "T";
}
