package me.andpay.af.res.req;

import java.io.Serializable;

/**
 * One entry of an image-text resource, at its index. action is one of
 * {@link me.andpay.af.consts.ResourceAction}; actionValue is the content, menu or link it opens.
 */
public class ImageTextContent implements Serializable {

	private static final long serialVersionUID = 1L;

	private int index;

	private String title;

	private String picUrl;

	private String action;

	private String actionValue;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getActionValue() {
		return actionValue;
	}

	public void setActionValue(String actionValue) {
		this.actionValue = actionValue;
	}
}
