package me.andpay.oem.kb.common.webview.nativeimpl.model;

/**
 * Page request naming an SDK by sdkCode, with its request parameters as one string.
 */
public class JsFastpaySdkPayReq {

	private String sdkCode;
	
	private String reqParas;

	public String getSdkCode() {
		return sdkCode;
	}

	public void setSdkCode(String sdkCode) {
		this.sdkCode = sdkCode;
	}

	public String getReqParas() {
		return reqParas;
	}

	public void setReqParas(String reqParas) {
		this.reqParas = reqParas;
	}
	
}
