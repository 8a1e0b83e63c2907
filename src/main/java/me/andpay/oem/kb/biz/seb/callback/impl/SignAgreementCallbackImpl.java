/*
 * Callback for the sign-agreement flow that keeps the Activity passed to its constructor; of its
 * five callbacks, only getAttachmentItem uses that Activity, by casting it to HomePageActivity.
 */
package me.andpay.oem.kb.biz.seb.callback.impl;

import android.app.Activity;

import me.andpay.oem.kb.biz.home.HomePageActivity;
import me.andpay.oem.kb.biz.seb.callback.SignAgreementCallback;
import me.andpay.ti.util.AttachmentItem;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

@CallBackHandler
public class SignAgreementCallbackImpl implements SignAgreementCallback {

	private Activity activity;

	public SignAgreementCallbackImpl(Activity activity) {

		this.activity = activity;
	}

	@Override
	public void networkError(String errorMessage) {

	}

	@Override
	public void serverError(String errorMessage) {

	}

	@Override
	public void getAttachmentItem(AttachmentItem attachmentItem) {

		// The held activity must be a HomePageActivity here, or this cast throws
		// ClassCastException.
		HomePageActivity homePageActivity = (HomePageActivity)activity;

	}

	@Override
	public void uploadPicture(boolean isSuccess) {

	}

	@Override
	public void uploadAttachmentItemSuccess() {

	}

}
