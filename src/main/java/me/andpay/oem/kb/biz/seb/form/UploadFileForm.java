/*
 * Holds one upload's attachment type and file URI, with FORM_NAME as the fixed name string
 * "UploadFileForm".
 */
package me.andpay.oem.kb.biz.seb.form;

public class UploadFileForm {
	
	public static final String FORM_NAME = "UploadFileForm";
	
	private String microAttachmentType;
	
	/**
	 * Kept as a plain string, and nothing here parses or checks the URI.
	 */
	private String fileUri;

	public String getMicroAttachmentType() {
		return microAttachmentType;
	}

	public void setMicroAttachmentType(String microAttachmentType) {
		this.microAttachmentType = microAttachmentType;
	}

	public String getFileUri() {
		return fileUri;
	}

	public void setFileUri(String fileUri) {
		this.fileUri = fileUri;
	}

}
