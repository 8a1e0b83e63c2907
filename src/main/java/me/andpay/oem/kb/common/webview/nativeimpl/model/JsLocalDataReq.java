package me.andpay.oem.kb.common.webview.nativeimpl.model;

/**
 * A value the page keeps in the app: type "0" in memory for this run, "1" in the app config
 * across runs (see LocalDataTypes). Reading leaves val out.
 */
public class JsLocalDataReq {

	private String type;

	private String key;

	private String val;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getVal() {
		return val;
	}

	public void setVal(String val) {
		this.val = val;
	}
}
