/*
 * Row type for the DcsEventConfig SQLite table, mapped through framework annotations, with event
 * as the ID column. Each row holds one event key's settings: raw configs, a data parse definition,
 * a version, the clforbid flag and an update time string.
 */
package me.andpay.ma.aop.dcs.module.dao;

import me.andpay.timobileframework.sqlite.anno.Column;
import me.andpay.timobileframework.sqlite.anno.ID;
import me.andpay.timobileframework.sqlite.anno.TableName;

@TableName(name="DcsEventConfig", version = 1)
public class DcsEventConfig {

	@Column
	@ID
	private String event;
	
	@Column
	private String configs;
	
	@Column
	private String dataParseDef;
	
	@Column
	private Integer configVersion;
	
	/**
	 * Boxed Boolean; isClforbid returns it as stored, so it can be null.
	 */
	@Column
	private Boolean clforbid;
	
	/**
	 * Stored as text. DcsEventConfigDao sorts on it as a string and parses it with yyyy-MM-dd
	 * HH:mm:ss, a format in which string order matches time order.
	 */
	@Column
	private String updateTimeStr;

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public String getDataParseDef() {
		return dataParseDef;
	}

	public void setDataParseDef(String dataParseDef) {
		this.dataParseDef = dataParseDef;
	}

	public Integer getConfigVersion() {
		return configVersion;
	}

	public void setConfigVersion(Integer configVersion) {
		this.configVersion = configVersion;
	}

	public Boolean isClforbid() {
		return clforbid;
	}

	public void setClforbid(Boolean clforbid) {
		this.clforbid = clforbid;
	}

	public String getConfigs() {
		return configs;
	}

	public void setConfigs(String configs) {
		this.configs = configs;
	}

	public String getUpdateTimeStr() {
		return updateTimeStr;
	}

	public void setUpdateTimeStr(String updateTimeStr) {
		this.updateTimeStr = updateTimeStr;
	}
}
