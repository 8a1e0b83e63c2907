/*
 * A JPA entity that keeps a resource's content as raw bytes in a blob column, keyed by resource
 * ID. The ID is not generated, so it must be set before saving.
 */
package me.andpay.af.res.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class CFCResBigData implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Assigned by the caller, not generated.
	 */
	@Id
    private Long idResource;
	
	/**
	 * The column type is written as SQL, so the database must accept a blob type.
	 */
	@Column(columnDefinition = "blob")
	private byte[] resContent;
	
	private Date createTime;


	public Long getIdResource() {
		return idResource;
	}


	public void setIdResource(Long idResource) {
		this.idResource = idResource;
	}


	public byte[] getResContent() {
		return resContent;
	}


	public void setResContent(byte[] resContent) {
		this.resContent = resContent;
	}


	public Date getCreateTime() {
		return createTime;
	}


	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

}
