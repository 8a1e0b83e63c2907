package me.andpay.oem.kb.common.webview.nativeimpl.model;

/**
 * The contact the user picked for the page: name and phone number.
 */
public class JsContactResp extends JsBaseResp {

	private String name;

	private String phone;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
