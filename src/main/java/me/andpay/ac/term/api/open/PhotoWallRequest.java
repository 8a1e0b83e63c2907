/*
 * Serializable query passed to PartySelfApplyService.getPhotoWall, holding the channel, brand, D0
 * and T0 choices, liveness outcome and micro type through plain accessors.
 */
package me.andpay.ac.term.api.open;

import java.io.Serializable;

/**
 * 照片墙请求
 */
public class PhotoWallRequest implements Serializable {

	/**
	 * Fixed at 1L for Java serialization.
	 */
	private static final long serialVersionUID = 1L;
	
	private String applyChannel;
	
	/**
	 * These Boolean wrappers can be null, so an unset choice differs from false, unlike the
	 * primitive openD0 in PartySelfAuthRequest.
	 */
	private Boolean openT0;
	
	private Boolean openD0;
	
	private String brandCode;
	
	private Boolean livenessCheckSuccessful;

	/**
	 * 小微类型
	 */
	private String microType;

	public String getApplyChannel() {
		return applyChannel;
	}

	public void setApplyChannel(String applyChannel) {
		this.applyChannel = applyChannel;
	}

	public Boolean getOpenT0() {
		return openT0;
	}

	public void setOpenT0(Boolean openT0) {
		this.openT0 = openT0;
	}

	public Boolean getOpenD0() {
		return openD0;
	}

	public void setOpenD0(Boolean openD0) {
		this.openD0 = openD0;
	}

	public String getBrandCode() {
		return brandCode;
	}

	public void setBrandCode(String brandCode) {
		this.brandCode = brandCode;
	}

	/**
	 * Returns the wrapper, so unboxing an unset value throws NullPointerException.
	 */
	public Boolean getLivenessCheckSuccessful() {
		return livenessCheckSuccessful;
	}

	public void setLivenessCheckSuccessful(Boolean livenessCheckSuccessful) {
		this.livenessCheckSuccessful = livenessCheckSuccessful;
	}

	public String getMicroType() {
		return microType;
	}

	public void setMicroType(String microType) {
		this.microType = microType;
	}
}
