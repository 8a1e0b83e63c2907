package me.andpay.oem.kb.common.webview.nativeimpl.model;

/**
 * The value stored under the asked key, null when there is none.
 */
public class JsLocalDataResp extends JsBaseResp {

	private Object val;

	public Object getVal() {
		return val;
	}

	public void setVal(Object val) {
		this.val = val;
	}
}
