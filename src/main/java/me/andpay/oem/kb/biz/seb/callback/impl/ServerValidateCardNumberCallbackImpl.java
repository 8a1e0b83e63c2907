/*
 * Completes the server check of a card number. A successful request tells the
 * InputCardNumberActivity presenter that validation passed. processBizException overrides the hook
 * of AfterProcessWithErrorHandler, which receives the same activity, and shows the business
 * exception's message in a prompt.
 */
package me.andpay.oem.kb.biz.seb.callback.impl;

import android.app.Activity;

import me.andpay.oem.kb.biz.seb.activity.InputCardNumberActivity;
import me.andpay.oem.kb.cmview.PromptDialog;
import me.andpay.oem.kb.common.bug.AfterProcessWithErrorHandler;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.ti.base.AppBizException;
import me.andpay.timobileframework.bugsense.ThrowableSense;
import me.andpay.timobileframework.mvc.ModelAndView;

public class ServerValidateCardNumberCallbackImpl extends
		AfterProcessWithErrorHandler {
	private Activity activity;

	public ServerValidateCardNumberCallbackImpl(Activity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	public void afterRequest(ModelAndView mv) {
		// Any other activity type gets no success notice.
		if (activity instanceof InputCardNumberActivity) {
			InputCardNumberActivity inputCardNumberActivity = (InputCardNumberActivity) activity;
			inputCardNumberActivity.getPresenter().serverValidateSuccess();
		}
	}

	@Override
	protected void processBizException(Throwable ex) {
		// A null or finishing activity is skipped, so no dialog is attached to a screen that is
		// closing.
		if (activity == null) {
			return;
		}
		if (activity.isFinishing()) {
			return;
		}
		ProcessDialogUtil.closeDialog();
		// The AppBizException is pulled out of ex through ThrowableSense, and its localized
		// message becomes the prompt text.
		AppBizException bizException = ThrowableSense.getAssignThrowable(ex,
				AppBizException.class);
		final PromptDialog dialog = new PromptDialog(activity, "温馨提示",
				bizException.getLocalizedMessage());
		dialog.show();

	}
}
