/*
 * A JPA entity for one reading of a resource by a party, holding the resource ID, the party and
 * the time the reader left. Its record ID is generated on insert.
 */
package me.andpay.af.res.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * 用户阅读信息 Entity
 */
@Entity
public class CFCReadRecord {
	

	/**
	 * Generated by the persistence layer, so new records should leave it null.
	 */
	@Id
	@GeneratedValue
	private Long recordId;

	private String  partyId;// 合作方
	
	private Long resId;//资源id
	
	/**
	 * Stays null until a leave time is set.
	 */
	private Date leaveTime;//离开时间
	

	public Long getRecordId() {
		return recordId;
	}

	public void setRecordId(Long recordId) {
		this.recordId = recordId;
	}

	public String getPartyId() {
		return partyId;
	}
	
	public void setPartyId(String partyId) {
		this.partyId = partyId;
	}
	
	public Long getResId() {
		return resId;
	}

	public void setResId(Long resId) {
		this.resId = resId;
	}

	public Date getLeaveTime() {
		return leaveTime;
	}

	public void setLeaveTime(Date leaveTime) {
		this.leaveTime = leaveTime;
	}
	
	
	
}
