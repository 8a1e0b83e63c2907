/*
 * Request to raise a T1 quota, adding a business license, a free-text remark and attachment items
 * to what ValidateSecurityRequest carries.
 */
package me.andpay.ac.term.api.cif;

import java.util.List;

import me.andpay.ac.term.api.open.MicroAttachmentItem;

public class RaiseT1QuotaRequest extends ValidateSecurityRequest{
	
	private static final long serialVersionUID = 1L;

	private String bizLicense;

	private String remark;

	/**
	 * Stored and returned by reference without copying, so later changes by the caller are seen
	 * here; it may be null or empty.
	 */
	private List<MicroAttachmentItem> attachmentItems;

	public String getBizLicense() {
		return bizLicense;
	}

	public void setBizLicense(String bizLicense) {
		this.bizLicense = bizLicense;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public List<MicroAttachmentItem> getAttachmentItems() {
		return attachmentItems;
	}

	public void setAttachmentItems(List<MicroAttachmentItem> attachmentItems) {
		this.attachmentItems = attachmentItems;
	}
}
