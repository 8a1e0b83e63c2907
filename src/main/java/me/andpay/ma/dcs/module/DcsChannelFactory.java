/*
 * Maps a channel name to an implementation class and instantiates it by reflection; "mixpanel" is
 * the only registered name.
 */
package me.andpay.ma.dcs.module;

import java.util.HashMap;
import java.util.Map;

import me.andpay.ma.dcs.inner.api.DcsChannel;

public class DcsChannelFactory {
	
	private static Map<String, String> dcsChannelClassMap = new HashMap<String, String>();

	static {
		dcsChannelClassMap.put("mixpanel", "me.andpay.ma.dcs.channel.mixpanel.MixpanelDcsChannel");
	}

	public static DcsChannel getDcsChannel(String channelName) {
		try {
			String className = dcsChannelClassMap.get(channelName);
			// An unknown name yields a null class name, so Class.forName fails and the catch
			// reports it as an invalid channel name.
			return (DcsChannel)Class.forName(className).newInstance();
		} catch (Exception e) {
			throw new RuntimeException("invalid dcs channel name:" + channelName);
		}
	}

}
