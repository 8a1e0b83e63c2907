package me.andpay.ac.consts.acfg;

/**
 * 需要配置的数据类型
 * 
 *
 */
public class ConfigTypes {

	/**
	 * 授权网络配置
	 */
	public static final String AUTH_NET_CONFIG = "0";
	
	/**
	 * 支付通道配置
	 */
	public static final String PAY_CHANNEL_CONFIG = "1";
	
	/**
	 * AMMS收单配置
	 */
	public static final String AMMS_ACQ_CONFIG = "2";
	
	/**
	 * 交易收单配置
	 */
	public static final String TXN_ACQ_CONFIG = "3";
	
	/**
	 * 芝麻信用的配置
	 */
	public static final String ZMCREDIT_CONFIG = "4";
	
	/**
	 * 墨付宝收单配置
	 */
	public static final String MSF_ACQ_CONFIG = "5";
	
	/**
	 * 资金渠道配置
	 */
	public static final String FUND_CHAN_CONFIG = "6";
}
