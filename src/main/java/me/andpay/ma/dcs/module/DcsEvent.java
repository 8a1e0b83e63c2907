/*
 * Plain bean pairing an event name with its string data; both fields stay null until set.
 */
package me.andpay.ma.dcs.module;

import java.util.Map;

/**
 * 一条待发送的埋点事件：事件名和事件数据。
 * DUID未知前发送的事件以此形式缓存，设置DUID后按顺序补发。
 */
public class DcsEvent {

	private String event;

	/**
	 * setDataMap stores the caller's map itself, not a copy.
	 */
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
