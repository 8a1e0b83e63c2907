package me.andpay.oem.kb.common.webview.nativeimpl.model;

import java.util.Map;

/**
 * An analytics event the page sends through the app: its name and properties.
 */
public class JsMixpanelEvent {

	private String event;

	private Map<String, String> dataMap;

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public Map<String, String> getDataMap() {
		return dataMap;
	}

	public void setDataMap(Map<String, String> dataMap) {
		this.dataMap = dataMap;
	}
}
