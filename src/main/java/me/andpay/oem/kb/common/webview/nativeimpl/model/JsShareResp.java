package me.andpay.oem.kb.common.webview.nativeimpl.model;

/**
 * The outcome of a share: the platform, and state 1 shared, 2 failed, 3 cancelled.
 */
public class JsShareResp extends JsBaseResp {

	private String platform;

	private int state;

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}
}
