/*
 * String codes naming authorization business types, matched as exact case-sensitive values.
 */
package me.andpay.ac.consts.cacs;

/**
 * 授权系统 业务类型
 * 
 *
 */
public class AuthBizTypes {
	/**
	 * 快捷支付SDK登陆认证
	 */
	
	public static final String FAST_PAY_SDK_AUTH = "fast_pay_sdk_auth";
	/**
	 * Both repay codes share one prefix; the server code adds a segment.
	 */
	public static final String INSTEAD_REPAY_AUTH = "instead_repay_auth";
	public static final String INSTEAD_REPAY_SERVER_AUTH = "instead_repay_server_auth";
}
