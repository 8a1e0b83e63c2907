package me.andpay.oem.kb.common.webview.nativeimpl.model;

/**
 * The Zhima credit answer for the page: whether the user has authorised the query, and the score
 * when it could be had (result true).
 */
public class JsZhimaResp extends JsBaseResp {

	private boolean authorized;

	private String score;

	public boolean isAuthorized() {
		return authorized;
	}

	public void setAuthorized(boolean authorized) {
		this.authorized = authorized;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}
}
