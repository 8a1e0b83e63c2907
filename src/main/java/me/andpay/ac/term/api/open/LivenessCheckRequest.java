/*
 * Serializable input for a liveness check: channel, ID card number, person name, attachment images
 * and a delta string. Brand code and party id are marked optional. The service interfaces in this
 * package take it as the argument to livenessCheck and livenessCheckV2.
 */
package me.andpay.ac.term.api.open;

import java.io.Serializable;
import java.util.List;

public class LivenessCheckRequest implements Serializable{

	/**
	 * Fixed at 1L so serialized forms stay compatible while fields are added.
	 */
	private static final long serialVersionUID = 1L;
	
	//通道号
	private String channel;
	//身份证号
    private String idCardNo;
    //姓名
    private String personName;
    //附件
    private List<MicroAttachmentItem> livenessCheckAttachments;
    //增量
    private String delta;
    //分支代码(非必填)
    private String brandCode;
    //商户编号(非必填)
    private String partyId;
    
	
	public String getChannel() {
		return channel;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public String getIdCardNo() {
		return idCardNo;
	}
	public void setIdCardNo(String idCardNo) {
		this.idCardNo = idCardNo;
	}
	public String getPersonName() {
		return personName;
	}
	public void setPersonName(String personName) {
		this.personName = personName;
	}
	/**
	 * Returns the stored list reference, so callers adding attachments change this request
	 * directly; it is null until set.
	 */
	public List<MicroAttachmentItem> getLivenessCheckAttachments() {
		return livenessCheckAttachments;
	}
	public void setLivenessCheckAttachments(
			List<MicroAttachmentItem> livenessCheckAttachments) {
		this.livenessCheckAttachments = livenessCheckAttachments;
	}
	public String getDelta() {
		return delta;
	}
	public void setDelta(String delta) {
		this.delta = delta;
	}
	public String getBrandCode() {
		return brandCode;
	}
	public void setBrandCode(String brandCode) {
		this.brandCode = brandCode;
	}

	public String getPartyId() {
		return partyId;
	}
	public void setPartyId(String partyId) {
		this.partyId = partyId;
	}
	
}
