package me.andpay.ac.consts.pcr;

/**
 * 人行服务平台返回的异常类型
 */
public class PeopleBankServiceErrorTypes {

	/**
	 * 网络异常
	 */
	public static final String NETWORK_ERROR = "01";
	
	/**
	 * IP被禁
	 */
	public static final String IP_FORBIDDEN_ERROR = "02";
	
	/**
	 * Cookie异常
	 */
	public static final String COOKIE_ERROR = "03";
	
	/**
	 * 报告码异常
	 */
	public static final String REPORT_CODE_ERROR = "04";
	
	/**
	 * 代理服务异常
	 */
	public static final String PROXY_SERVER_ERROR = "05";
	
	/**
	 * 其它异常
	 */
	public static final String OTHER_ERROR = "06";
}
