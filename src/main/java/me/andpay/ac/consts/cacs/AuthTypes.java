package me.andpay.ac.consts.cacs;

/**
 * 认证类型
 * 
 *
 */
public class AuthTypes {

	/**
	 * 字符串:静默登陆
	 */
	public static final String NO_PASSWORD = "N";
	
	/**
	 * 密码登陆
	 */
	public static final String PASSWORD = "P";
	
	/**
	 * 动态码登陆
	 */
	public static final String DYNCODE = "D";
	
	/**
	 * Token登陆
	 */
	public static final String TOKEN = "T";
}
