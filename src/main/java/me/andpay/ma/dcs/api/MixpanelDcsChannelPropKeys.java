/*
 * Parameter key under which MixpanelDcsChannel.init expects the project token.
 */
package me.andpay.ma.dcs.api;

public interface MixpanelDcsChannelPropKeys {

	//mixpanel项目token
	public static final String PROJECT_TOKEN = "projectToken";
	
}
