/*
 * Holds the configuration keys under which channel settings are looked up; most share an
 * "ac-acfg." prefix followed by dot-separated segments naming the channel and interface.
 */
package me.andpay.ac.consts.acfg;

public class ConfigKeyConst {

	/**
	 * 海科融通快捷前置渠道
	 */
	public static final String GHT_CONFIG_KEY = "ac-acfg.ght";

	
	/**
	 * 海科融通基金接口配置
	 */
	public static final String GHT_FP_FUND_CONFIG_KEY = "ac-acfg.ght.fp.fund";
	
	/**
	 * 海科融交易接口配置
	 */
	public static final String GHT_FP_TXN_CONFIG_KEY = "ac-acfg.ght.fp.txn";
	
	/**
	 * 墨付宝支付配置
	 */
	public static final String MSF_CONFIG_KEY = "ac-acfg.msf";
	
	/**
	 * 信贷前置渠道参数
	 */
	public static final String ZF_FONRT_CHANNEL_CONFIG_KEY = "ac-acfg.zf.front";

	
	/**
	 * 骊众 认证参数
	 */
	public static final String ZMCREDIT_LIZHONG = "zmcredit.lizhong";
}
