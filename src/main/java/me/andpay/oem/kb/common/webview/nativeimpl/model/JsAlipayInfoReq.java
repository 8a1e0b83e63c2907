package me.andpay.oem.kb.common.webview.nativeimpl.model;

/**
 * A payment the page asks for: the signed order string the payment app expects.
 */
public class JsAlipayInfoReq {

	private String orderString;

	public String getOrderString() {
		return orderString;
	}

	public void setOrderString(String orderString) {
		this.orderString = orderString;
	}
}
