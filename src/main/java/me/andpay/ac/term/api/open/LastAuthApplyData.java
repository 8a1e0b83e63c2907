/*
 * Serializable answer to a request for the last real-name authentication application. It holds the
 * previous manual request as a string, which stages of the onboarding flow are locked, whether all
 * of them are, and an error message. The field PartySelfAuthRequest starts with a capital letter,
 * but its accessors still use the usual getPartySelfAuthRequest and setPartySelfAuthRequest names.
 */
package me.andpay.ac.term.api.open;

import java.io.Serializable;

/**
 * 上次实名认证的申请数据
 */
public class LastAuthApplyData implements Serializable{
	// 上次人工实名认证申请数据
	private String PartySelfAuthRequest;
	// 整个进件流程被锁定的阶段
	private String lockedStages;
	// 整个进件流程是否被锁定
	private boolean allStageLocked;
	// 错误信息
	private String errorMsg;

	public String getLockedStages() {
		return lockedStages;
	}

	public void setLockedStages(String lockedStages) {
		this.lockedStages = lockedStages;
	}

	public boolean isAllStageLocked() {
		return allStageLocked;
	}

	public void setAllStageLocked(boolean allStageLocked) {
		this.allStageLocked = allStageLocked;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public String getPartySelfAuthRequest() {
		return PartySelfAuthRequest;
	}

	public void setPartySelfAuthRequest(String partySelfAuthRequest) {
		PartySelfAuthRequest = partySelfAuthRequest;
	}

}
