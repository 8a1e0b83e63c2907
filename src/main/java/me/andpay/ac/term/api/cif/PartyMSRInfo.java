/*
 * Serializable record of one MSR unit keyed by its ksn: its type and status, a warranty window,
 * and one repair round trip from the repair application through inbound receipt and outbound
 * delivery to a result, stamped with an update time. Every field has a plain getter and setter
 * with no checks, so any field may be null and nothing enforces an order among the dates, such as
 * receivedTime falling before deliveryTime.
 */
package me.andpay.ac.term.api.cif;

import java.io.Serializable;
import java.util.Date;

public class PartyMSRInfo implements Serializable {

	/**
	 * Left at 1L; changing it makes instances serialized under the old value fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Kept apart from sendBackKsn, which holds the ksn given when the return was submitted, so the
	 * two values can differ.
	 */
	private String ksn;

	//刷卡器型号
	private String msrType;

	/**
	 * Boxed Character, so null stands apart from every status code, and unboxing it needs a null
	 * check first.
	 */
	private Character msrStatus;

	//保修起始时间
	private Date warrantyStartTime;

	//保修结束时间
	private Date warrantyEndTime;

	//报修单号
	private String ticketNo;

	//申请报修时间
	private Date applyRepairTime;

	// 收件单号
	private String shipmentNoIn;

	//收到时间
	private Date receivedTime;

	// 发件单号
	private String shipmentNoOut;

	//送出时间
	private Date deliveryTime;

	//报修结果
	private String reStatus;

	//提交返还时的ksn
	private String sendBackKsn;
	
	/**
	 * Only one carrier field exists, shared by both shipmentNoIn and shipmentNoOut.
	 */
	private String shipmentCompany;
	
	/**
	 * Boxed Boolean with three states: getIsSpecificMsr returns null when unset, so unboxing the
	 * result to boolean throws NullPointerException.
	 */
	private Boolean isSpecificMsr;

	//更新时间
	private Date updateTime;

	public String getKsn() {
		return ksn;
	}

	public void setKsn(String ksn) {
		this.ksn = ksn;
	}

	public String getMsrType() {
		return msrType;
	}

	public void setMsrType(String msrType) {
		this.msrType = msrType;
	}

	public Character getMsrStatus() {
		return msrStatus;
	}

	public void setMsrStatus(Character msrStatus) {
		this.msrStatus = msrStatus;
	}

	public Date getWarrantyStartTime() {
		return warrantyStartTime;
	}

	public void setWarrantyStartTime(Date warrantyStartTime) {
		this.warrantyStartTime = warrantyStartTime;
	}

	public Date getWarrantyEndTime() {
		return warrantyEndTime;
	}

	public void setWarrantyEndTime(Date warrantyEndTime) {
		this.warrantyEndTime = warrantyEndTime;
	}

	public String getTicketNo() {
		return ticketNo;
	}

	public void setTicketNo(String ticketNo) {
		this.ticketNo = ticketNo;
	}

	public Date getApplyRepairTime() {
		return applyRepairTime;
	}

	public void setApplyRepairTime(Date applyRepairTime) {
		this.applyRepairTime = applyRepairTime;
	}

	public String getShipmentNoIn() {
		return shipmentNoIn;
	}

	public void setShipmentNoIn(String shipmentNoIn) {
		this.shipmentNoIn = shipmentNoIn;
	}

	public Date getReceivedTime() {
		return receivedTime;
	}

	public void setReceivedTime(Date receivedTime) {
		this.receivedTime = receivedTime;
	}

	public String getShipmentNoOut() {
		return shipmentNoOut;
	}

	public void setShipmentNoOut(String shipmentNoOut) {
		this.shipmentNoOut = shipmentNoOut;
	}

	public Date getDeliveryTime() {
		return deliveryTime;
	}

	public void setDeliveryTime(Date deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	public String getReStatus() {
		return reStatus;
	}

	public void setReStatus(String reStatus) {
		this.reStatus = reStatus;
	}

	public String getSendBackKsn() {
		return sendBackKsn;
	}

	public void setSendBackKsn(String sendBackKsn) {
		this.sendBackKsn = sendBackKsn;
	}

	public String getShipmentCompany() {
		return shipmentCompany;
	}

	public void setShipmentCompany(String shipmentCompany) {
		this.shipmentCompany = shipmentCompany;
	}

	/**
	 * With a Boolean wrapper, JavaBeans introspection accepts only the get prefix, so bean tools
	 * read this as the property isSpecificMsr.
	 */
	public Boolean getIsSpecificMsr() {
		return isSpecificMsr;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * Pairs with getIsSpecificMsr above, even though the updateTime accessors sit between them.
	 */
	public void setIsSpecificMsr(Boolean isSpecificMsr) {
		this.isSpecificMsr = isSpecificMsr;
	}

}
