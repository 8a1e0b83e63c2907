/*
 * String constants used as keys for RPC configuration parameters.
 */
package me.andpay.ma.rpc.api;

public interface RpcParamsKeys {
	/**
	 * Always look this key up through the constant, because its string value is spelled
	 * differently from its name.
	 */
	public static final String CLIENT_SSL_URL = "clinet_ssl_url";
	public static final String SIMPLE_SLL_URL = "simple_ssl_url";
	public static final String EXCEPTION_LISTENER = "exception_listener";
	
	/**
	 * 是否信任所有证书
	 */
	public static final String ADDDRESS_TRUST_ALL = "trustAll";
	
}
