/*
 * Plain data holder for one activation code store record, as returned by
 * ActivationCodeService.queryActivationCodeStore. Its getters and setters store and return values
 * exactly as given, with no checks or copies.
 */
package me.andpay.ac.term.api.crif;

import java.util.Date;

import javax.validation.constraints.NotNull;

public class ActivationCodeStoreVo {
	private String agentPartyId;
	private String codeType;
	private Long salesUserId;
	private String codeRank;
	private String storeMode;
	private String storeCode;
	/**
	 * Starts at 0 instead of null, so a fresh instance reports zero activatable codes.
	 * setActivatableNum can still store null, so code that unboxes this value must check it first.
	 */
	private Integer activatableNum = new Integer(0);
	/**
	 * Also starts at 0, with the same null caveat after setActivatedNum is called with null.
	 */
	private Integer activatedNum = new Integer(0);
	private String memo;
	private String extAttr;
	/**
	 * crtTime is the only constrained field, and a freshly constructed instance leaves it null, so
	 * it must be set before Bean Validation of this object can pass.
	 */
	@NotNull
	private Date crtTime;
	private Date updTime;
	
	/**
	 * Leaves every field at its default except the two counts, which start at 0.
	 */
	public ActivationCodeStoreVo() {
		super();
	}

	public String getAgentPartyId() {
		return agentPartyId;
	}

	public void setAgentPartyId(String agentPartyId) {
		this.agentPartyId = agentPartyId;
	}

	public String getCodeType() {
		return codeType;
	}

	public void setCodeType(String codeType) {
		this.codeType = codeType;
	}

	public Long getSalesUserId() {
		return salesUserId;
	}

	public void setSalesUserId(Long salesUserId) {
		this.salesUserId = salesUserId;
	}

	public String getCodeRank() {
		return codeRank;
	}

	public void setCodeRank(String codeRank) {
		this.codeRank = codeRank;
	}

	public String getStoreMode() {
		return storeMode;
	}

	public void setStoreMode(String storeMode) {
		this.storeMode = storeMode;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public Integer getActivatableNum() {
		return activatableNum;
	}

	public void setActivatableNum(Integer activatableNum) {
		this.activatableNum = activatableNum;
	}

	public Integer getActivatedNum() {
		return activatedNum;
	}

	public void setActivatedNum(Integer activatedNum) {
		this.activatedNum = activatedNum;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getExtAttr() {
		return extAttr;
	}

	public void setExtAttr(String extAttr) {
		this.extAttr = extAttr;
	}

	public Date getCrtTime() {
		return crtTime;
	}

	public void setCrtTime(Date crtTime) {
		this.crtTime = crtTime;
	}

	public Date getUpdTime() {
		return updTime;
	}

	public void setUpdTime(Date updTime) {
		this.updTime = updTime;
	}

}
