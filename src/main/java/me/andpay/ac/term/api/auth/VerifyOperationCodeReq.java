/*
 * Serializable request for DeviceAuthService.verifyOperationCode: ApplyOperationCodeReq's two
 * constrained fields plus an operationCode, checked only through Bean Validation.
 */
package me.andpay.ac.term.api.auth;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class VerifyOperationCodeReq implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull
	@Size(max = 3)
	private String bizType;

	@NotNull
	@Size(max = 1)
	private String localValidateMethod;

	@NotNull
	private String operationCode;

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

	public String getOperationCode() {
		return operationCode;
	}

	public void setOperationCode(String operationCode) {
		this.operationCode = operationCode;
	}

}
