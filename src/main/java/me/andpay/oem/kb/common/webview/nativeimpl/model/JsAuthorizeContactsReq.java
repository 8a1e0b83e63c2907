package me.andpay.oem.kb.common.webview.nativeimpl.model;

/**
 * Page request for contacts permission. Both flags default to false when the page leaves them out.
 */
public class JsAuthorizeContactsReq {

	private boolean needUploadContacts;

	/**
	 webview授权通讯录后 是否需要调用 updateContacts
	 */
	public boolean isNeedUploadContacts() {
		return needUploadContacts;
	}

	public void setNeedUploadContacts(boolean needUploadContacts) {
		this.needUploadContacts = needUploadContacts;
	}

	private boolean nativeToast;

	/**是否本地 弹出Toast 提示*/
	public boolean isNativeToast() {
		return nativeToast;
	}

	public void setNativeToast(boolean nativeToast) {
		this.nativeToast = nativeToast;
	}

}
