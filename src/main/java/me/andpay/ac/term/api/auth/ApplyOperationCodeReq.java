/*
 * Serializable request for DeviceAuthService.applyOperationCode; the setters do no checking, so
 * its two strings are checked only by their Bean Validation annotations.
 */
package me.andpay.ac.term.api.auth;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class ApplyOperationCodeReq implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull
	@Size(max = 3)
	private String bizType;

	@NotNull
	@Size(max = 1)
	private String localValidateMethod;

	public String getBizType() {
		return bizType;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public String getLocalValidateMethod() {
		return localValidateMethod;
	}

	public void setLocalValidateMethod(String localValidateMethod) {
		this.localValidateMethod = localValidateMethod;
	}

}
