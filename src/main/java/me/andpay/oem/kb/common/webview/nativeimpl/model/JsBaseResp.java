package me.andpay.oem.kb.common.webview.nativeimpl.model;

/**
 * What every answer to the page carries: whether the call succeeded, and a message for the user
 * when it did not.
 */
public class JsBaseResp {

	private boolean result;

	private String message;

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
