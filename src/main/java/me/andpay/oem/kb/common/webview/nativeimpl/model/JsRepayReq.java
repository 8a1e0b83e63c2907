package me.andpay.oem.kb.common.webview.nativeimpl.model;

/**
 * Repay request from the page. idLoanApply is boxed, so it may be null.
 */
public class JsRepayReq {

	private Long idLoanApply;

	public Long getIdLoanApply() {
		return idLoanApply;
	}

	public void setIdLoanApply(Long idLoanApply) {
		this.idLoanApply = idLoanApply;
	}
	
}
