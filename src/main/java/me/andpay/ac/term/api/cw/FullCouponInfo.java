/*
 * Detailed coupon view returned by CouponWalletService.showDetailCouponInfo and getFullCouponInfo.
 * It extends CouponInfo with activation and use times, the business type and subtype, the source
 * system and order number behind the coupon event, a long description and a background image URL.
 */
package me.andpay.ac.term.api.cw;

import java.util.Date;

public class FullCouponInfo extends CouponInfo {

	/**
	 * Fixed version id used by Java serialization. Changing it makes instances serialized under
	 * the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	// 券激活的时间
	private Date activeTime;

	// 券用的时间
	private Date useTime;

	// 券行为的发生根
	private String bizType;

	// 券行为的发生SUB根
	private String bizSubType;

	// 业务的发生系统ID，例如HARRIS 或者其他的ID
	private String bizSystemId;

	// 每次事件都映射到一笔定单上，这笔定单流水号就是BizRefNo
	private String bizRefNo;

	// 详细的券描述
	private String detailedDesc;

	// 券的背景图URL
	private String backgroundURL;

	public Date getActiveTime() {
		return activeTime;
	}

	/**
	 * The Date is stored by reference, so a caller that mutates it after this call also changes
	 * this object; the same holds for setUseTime.
	 */
	public void setActiveTime(Date activeTime) {
		this.activeTime = activeTime;
	}

	public Date getUseTime() {
		return useTime;
	}

	public void setUseTime(Date useTime) {
		this.useTime = useTime;
	}

	public String getBizType() {
		return bizType;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public String getBizSubType() {
		return bizSubType;
	}

	public void setBizSubType(String bizSubType) {
		this.bizSubType = bizSubType;
	}

	public String getBizSystemId() {
		return bizSystemId;
	}

	public void setBizSystemId(String bizSystemId) {
		this.bizSystemId = bizSystemId;
	}

	public String getBizRefNo() {
		return bizRefNo;
	}

	public void setBizRefNo(String bizRefNo) {
		this.bizRefNo = bizRefNo;
	}

	public String getDetailedDesc() {
		return detailedDesc;
	}

	public void setDetailedDesc(String detailedDesc) {
		this.detailedDesc = detailedDesc;
	}

	public String getBackgroundURL() {
		return backgroundURL;
	}

	public void setBackgroundURL(String backgroundURL) {
		this.backgroundURL = backgroundURL;
	}

}
