/*
 * Serializable record of one invitation: its type, id, invitee, fee and T0 settings, invite and
 * open times, status, address and personal details. Rates, the quota and the T0 switches are kept
 * as strings, not numbers or booleans, so readers parse them. invitationType takes one of the
 * codes in InvitationTypes. Most field names match keys in InvitationParamNames, but the fee rate
 * here is feeRate while that key is txnFeeRate.
 */
package me.andpay.ac.term.api.open;

import java.io.Serializable;
import java.util.Date;

public class InvitationRecord implements Serializable {

	/**
	 * Fixed at 1L; standard Java serialization rejects a stream written with a different value, so
	 * changing it breaks existing serialized records.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * @see InvitationTypes
	 */
	private String invitationType;
	
	/**
	 * A Long wrapper, so it can be null before an id is assigned; other methods in this package
	 * look records up by this value.
	 */
	private Long invitationId;
	private String invitee;
	private String feeRate;
	private String isOpenT0QuickPay;
	private String allowIcTxnApplyT0;
	private String t0FeeRate;
	private String t0PartyQuota;
	/**
	 * Date is mutable and these accessors hand out the stored reference, so changing a returned
	 * Date changes the record.
	 */
	private Date   inviteTime;
	private Date openTime;
	private String status; 
	private String sendToAddr;
	private String personName;
	private String certNo;
	private String encAttrs;
	private String brandCode;
	private String message;

	public String getInvitationType() {
		return invitationType;
	}

	public void setInvitationType(String invitationType) {
		this.invitationType = invitationType;
	}

	public Long getInvitationId() {
		return invitationId;
	}

	public void setInvitationId(Long invitationId) {
		this.invitationId = invitationId;
	}

	public String getInvitee() {
		return invitee;
	}

	public void setInvitee(String invitee) {
		this.invitee = invitee;
	}

	public String getFeeRate() {
		return feeRate;
	}

	public void setFeeRate(String feeRate) {
		this.feeRate = feeRate;
	}

	public String getIsOpenT0QuickPay() {
		return isOpenT0QuickPay;
	}

	public void setIsOpenT0QuickPay(String isOpenT0QuickPay) {
		this.isOpenT0QuickPay = isOpenT0QuickPay;
	}

	public String getAllowIcTxnApplyT0() {
		return allowIcTxnApplyT0;
	}

	public void setAllowIcTxnApplyT0(String allowIcTxnApplyT0) {
		this.allowIcTxnApplyT0 = allowIcTxnApplyT0;
	}

	public String getT0FeeRate() {
		return t0FeeRate;
	}

	public void setT0FeeRate(String t0FeeRate) {
		this.t0FeeRate = t0FeeRate;
	}

	public String getT0PartyQuota() {
		return t0PartyQuota;
	}

	public void setT0PartyQuota(String t0PartyQuota) {
		this.t0PartyQuota = t0PartyQuota;
	}

	public Date getInviteTime() {
		return inviteTime;
	}

	public void setInviteTime(Date inviteTime) {
		this.inviteTime = inviteTime;
	}

	public Date getOpenTime() {
		return openTime;
	}

	public void setOpenTime(Date openTime) {
		this.openTime = openTime;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getSendToAddr() {
		return sendToAddr;
	}

	public void setSendToAddr(String sendToAddr) {
		this.sendToAddr = sendToAddr;
	}

	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public String getCertNo() {
		return certNo;
	}

	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}

	public String getEncAttrs() {
		return encAttrs;
	}

	public void setEncAttrs(String encAttrs) {
		this.encAttrs = encAttrs;
	}

	public String getBrandCode() {
		return brandCode;
	}

	public void setBrandCode(String brandCode) {
		this.brandCode = brandCode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
