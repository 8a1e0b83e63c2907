/*
 * A JPA entity for one managed content resource: owning app and party, type, name, search keys,
 * text content, publish status, create and update times, read count and two flags. The ID is
 * generated on insert. Defaults are set in field initialisers: isBigData false, status 0,
 * hasBinded false and enabled true, while readCount starts null. addReadCount is the only method
 * with logic, turning a null count into 1 and otherwise adding one.
 */
package me.andpay.af.res.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * 内容管理 Entity
 */
@Entity
public class CFCResource implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Generated on insert, so a new resource leaves it null.
	 */
	@Id
	@GeneratedValue
	private Long idResource;
	private String appId;// 应用ID
	private String cfaPartyId;// 合作方
	/**
	 * The accessors are isBigData and setBigData, so bean tools see a property named bigData, not
	 * isBigData.
	 */
	private boolean isBigData = false;//是否大数据类型
	private String resType;//资源类型
	private String resContent;//资源内容
	private Date createTime;//创建时间
	private Date updTime;//更新时间
	/**
	 * A primitive int, so an unset status is 0.
	 */
	private int status;//发布状态
	private String resName;//资源名称
	private String searchKeys;//搜索关键字
	/**
	 * An Integer, not an int, so it starts null and stays null until a count is set or added.
	 */
	private Integer readCount;//阅读量
	
	//原始绑定记录
	private Boolean hasBinded = false;
	
	//数据是否有效
	private boolean enabled = true;

	public Long getIdResource() {
		return idResource;
	}

	public void setIdResource(Long idResource) {
		this.idResource = idResource;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getCfaPartyId() {
		return cfaPartyId;
	}

	public void setCfaPartyId(String cfaPartyId) {
		this.cfaPartyId = cfaPartyId;
	}

	public boolean isBigData() {
		return isBigData;
	}

	public void setBigData(boolean isBigData) {
		this.isBigData = isBigData;
	}

	public String getResType() {
		return resType;
	}

	public void setResType(String resType) {
		this.resType = resType;
	}

	public String getResContent() {
		return resContent;
	}

	public void setResContent(String resContent) {
		this.resContent = resContent;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getUpdTime() {
		return updTime;
	}

	public void setUpdTime(Date updTime) {
		this.updTime = updTime;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getResName() {
		return resName;
	}

	public void setResName(String resName) {
		this.resName = resName;
	}

	public String getSearchKeys() {
		return searchKeys;
	}

	public void setSearchKeys(String searchKeys) {
		this.searchKeys = searchKeys;
	}

	public Integer getReadCount() {
		return readCount;
	}

	public void setReadCount(Integer readCount) {
		this.readCount = readCount;
	}
	
	/**
	 * A null count is set to 1. A non-null count goes up by one.
	 */
	public void addReadCount() {
		// The null check must come first: applying ++ to a null Integer would unbox it and throw
		// NullPointerException.
		if(this.readCount == null) {
			this.readCount = 1;
		} else {
			// Unboxes, adds one and boxes again, so 1 becomes 2; past Integer.MAX_VALUE the int
			// sum wraps to Integer.MIN_VALUE.
			this.readCount++;
		}
	}

	public Boolean getHasBinded() {
		return hasBinded;
	}

	public void setHasBinded(Boolean hasBinded) {
		this.hasBinded = hasBinded;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

}
