/*
 * Names of the channels an application arrives through: app, WeChat or third-party H5.
 */
package me.andpay.ac.consts.bts;

public class ApplyChannels {

	//App申请通道
	public static final String ANDAPP = "andpay_app";
	
	//微信申请通道
	public static final String WEIXIN = "wei_xin";
	
	//第三方H5平台
	public static final String EXT_APP_H5 = "ext_app_h5";
}
