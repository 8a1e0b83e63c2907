/*
 * Holds one event's collection config in memory: the event name used as the map key, the clforbid
 * flag, and the field-to-parse-definition map read by DcsEventDataParser.
 */
package me.andpay.ma.aop.dcs.module.model;

import java.util.Map;

public class DcsEventConfigModel {

	private boolean clforbid;
	
	private String event;
	
	private Map<String,String> dataParseDefMap;

	public Map<String, String> getDataParseDefMap() {
		return dataParseDefMap;
	}

	public void setDataParseDefMap(Map<String, String> dataParseDefMap) {
		this.dataParseDefMap = dataParseDefMap;
	}

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public boolean isClforbid() {
		return clforbid;
	}

	public void setClforbid(boolean clforbid) {
		this.clforbid = clforbid;
	}
	
}
