package me.andpay.oem.kb.biz.seb.callback.impl;

import me.andpay.ac.term.api.open.MicroAttachmentItem;
import me.andpay.oem.kb.biz.seb.activity.CredentialsPhotoActivity;
import me.andpay.oem.kb.common.callback.FileUploadCallback;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

/**
 * Result of the upload of one photo of the photo wall (/seb/selfOpenUtil.action
 * upLoadSinglePicture), passed to the page's presenter.
 */
@CallBackHandler
public class UploadCredentialPhotoCallbackImpl implements FileUploadCallback {

	private CredentialsPhotoActivity activity;

	public UploadCredentialPhotoCallbackImpl(CredentialsPhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void uploadSuccess(MicroAttachmentItem attachmentItem) {
		activity.getPresenter().onUploadSuccess(attachmentItem);
	}

	@Override
	public void uploadFailed(String reasonCode, String reason) {
		activity.getPresenter().onUploadFailed(reasonCode, reason);
	}
}
