package me.andpay.oem.kb.common.webview.nativeimpl.model;

/**
 * The photo taken for the page: where it is kept, its size, and its JPEG bytes in Base64, which
 * is what the page can show or upload.
 */
public class JsTakePhotoResp extends JsBaseResp {

	private String photoPath;

	private int photoWidth;

	private int photoHeight;

	private String photoData;

	public String getPhotoPath() {
		return photoPath;
	}

	public void setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
	}

	public int getPhotoWidth() {
		return photoWidth;
	}

	public void setPhotoWidth(int photoWidth) {
		this.photoWidth = photoWidth;
	}

	public int getPhotoHeight() {
		return photoHeight;
	}

	public void setPhotoHeight(int photoHeight) {
		this.photoHeight = photoHeight;
	}

	public String getPhotoData() {
		return photoData;
	}

	public void setPhotoData(String photoData) {
		this.photoData = photoData;
	}
}
