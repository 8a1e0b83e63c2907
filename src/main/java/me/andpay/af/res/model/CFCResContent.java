/*
 * A JPA entity that stores one numbered piece of a resource's content as bytes, keyed by
 * CFCResContentKey, which pairs resource ID and index, so a single resource can own many pieces.
 */
package me.andpay.af.res.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class CFCResContent implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@Id
	private CFCResContentKey key;
	
	
	/**
	 * Stored as a blob column, the same way as in CFCResBigData.
	 */
	@Column(columnDefinition="blob")
	private byte[] resContent;
	
	private Date createTime;

	public CFCResContentKey getKey() {
		return key;
	}

	public void setKey(CFCResContentKey key) {
		this.key = key;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public byte[] getResContent() {
		return resContent;
	}

	public void setResContent(byte[] resContent) {
		this.resContent = resContent;
	}
}
