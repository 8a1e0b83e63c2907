/*
 * An embeddable composite key pairing a resource ID with an int index, used as the ID of
 * CFCResContent.
 */
package me.andpay.af.res.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable 
public class CFCResContentKey implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Long idResource;
	
	/**
	 * The column name is bracketed because index is a reserved SQL word.
	 */
	@Column(name="[index]")
	private int index;


	public Long getIdResource() {
		return idResource;
	}

	public void setIdResource(Long idResource) {
		this.idResource = idResource;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}
}
