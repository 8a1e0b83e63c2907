package me.andpay.oem.kb.common.webview.nativeimpl.model;

import java.util.Map;

/**
 * What the page wants shared. platform is one ShareSDK platform name for "share", or a comma
 * list of them for the "sharePanel" choice.
 */
public class JsShareReq {

	private String title;

	private String text;

	private String imageUrl;

	private String platform;

	private String urlString;

	private Map<String, String> extAttrs;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public String getUrlString() {
		return urlString;
	}

	public void setUrlString(String urlString) {
		this.urlString = urlString;
	}

	public Map<String, String> getExtAttrs() {
		return extAttrs;
	}

	public void setExtAttrs(Map<String, String> extAttrs) {
		this.extAttrs = extAttrs;
	}
}
