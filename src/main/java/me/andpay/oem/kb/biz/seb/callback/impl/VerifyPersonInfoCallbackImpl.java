/*
 * Handles the reply to a personal-info verification request. The result is taken from the model
 * and the progress dialog is closed. If the result is valid, liveness detection starts through the
 * RegisterPersonalActivity presenter; otherwise the error message is shown in a prompt dialog.
 */
package me.andpay.oem.kb.biz.seb.callback.impl;

import android.app.Activity;

import me.andpay.ac.term.api.base.VerificationResult;
import me.andpay.oem.kb.biz.seb.activity.RegisterPersonalActivity;
import me.andpay.oem.kb.cmview.PromptDialog;
import me.andpay.oem.kb.common.bug.AfterProcessWithErrorHandler;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.timobileframework.mvc.ModelAndView;

public class VerifyPersonInfoCallbackImpl extends AfterProcessWithErrorHandler{

	public VerifyPersonInfoCallbackImpl(Activity activity) {
		super(activity);
	}

	@Override
	public void afterRequest(ModelAndView modelAndView) {
		// The result is read under the key resVerifyPersonInfo, and a null value would fail at
		// result.isValid().
		VerificationResult result = (VerificationResult)modelAndView.getValue("resVerifyPersonInfo");

		// The dialog is closed before branching so that it is gone in both outcomes.
		ProcessDialogUtil.closeDialog();

		if (result.isValid()) {
			//校验通过后启动活检
			verifyPersonInfoSuccess();
		} else {

			PromptDialog promptDialog = new PromptDialog(activity,"温馨提示", result.getErrorMessage());
			promptDialog.show();
		}

	}

	private void verifyPersonInfoSuccess() {
		// The activity must be a RegisterPersonalActivity, or this cast throws ClassCastException.
		RegisterPersonalActivity personalActivity = (RegisterPersonalActivity)activity;
		personalActivity.getPresenter().authLiveness();
	}

}
