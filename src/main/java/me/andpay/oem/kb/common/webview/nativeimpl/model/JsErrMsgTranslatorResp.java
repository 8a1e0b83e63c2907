package me.andpay.oem.kb.common.webview.nativeimpl.model;

import java.util.Map;

/**
 * Response holding an error-message map. The setter stores the caller's map by reference.
 */
public class JsErrMsgTranslatorResp extends JsBaseResp {
	private Map<String, String> errMsgTranslator;

	public Map<String, String> getErrMsgTranslator() {
		return errMsgTranslator;
	}

	public void setErrMsgTranslator(Map<String, String> errMsgTranslator) {
		this.errMsgTranslator = errMsgTranslator;
	}
	
}
