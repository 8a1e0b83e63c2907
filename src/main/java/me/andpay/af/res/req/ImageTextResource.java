/*
 * A serializable bean for the header of an image-text resource: id, name, search keys, status,
 * read count and update time. It has no field for the entries themselves.
 */
package me.andpay.af.res.req;

import java.io.Serializable;
import java.util.Date;

/**
 * An image-text resource; its entries are {@link ImageTextContent}s.
 */
public class ImageTextResource implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long idResource;

	private String resName;

	private String searchKeys;

	/**
	 * Primitive int, so it reads 0 until set, the same type as ImageResource's status.
	 */
	private int status;

	/**
	 * Boxed Integer, so it can be null, unlike the primitive status; unboxing a null count throws
	 * NullPointerException.
	 */
	private Integer readCount;

	/**
	 * The setter keeps and the getter returns the same Date instance.
	 */
	private Date updTime;

	public Long getIdResource() {
		return idResource;
	}

	public void setIdResource(Long idResource) {
		this.idResource = idResource;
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

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public Integer getReadCount() {
		return readCount;
	}

	public void setReadCount(Integer readCount) {
		this.readCount = readCount;
	}

	public Date getUpdTime() {
		return updTime;
	}

	public void setUpdTime(Date updTime) {
		this.updTime = updTime;
	}
}
