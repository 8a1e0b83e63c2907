/*
 * Contract for an analytics back end: configure it, set or clear profile properties, register or
 * drop properties sent with every event, identify a user, and send events.
 */
package me.andpay.ma.dcs.inner.api;

import java.util.Map;

public interface DcsChannel {
	void init(Map<String, Object> configTable);

	void setPeople(Map<String, String> dataMap);

	void unsetPeople(String... propNames);

	void unregisterSuperProperties(String... propNames);

	void registerSuperProperties(Map<String, String> dataMap);

	void identify(String duid);

	void sendEvent(String event, Map<String, String> dataMap);

}
