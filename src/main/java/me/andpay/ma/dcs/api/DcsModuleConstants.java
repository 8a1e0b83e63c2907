/*
 * Shared key name and value for choosing which DCS channel to use.
 */
package me.andpay.ma.dcs.api;

public interface DcsModuleConstants {

	//DCS渠道名称
	public static final String CHANNEL_NAME = "channelName";
	//mixpanel渠道
	public static final String CHANNEL_MIXPANEL = "mixpanel";
	
}
