/*
 * Handles the result of the activation-code request sent by ActivateCodePresenter. Every outcome
 * first closes the progress dialog. On success it clears the stored activate_party_id and moves on
 * through LoginCallBackHelper.nextPage. On failure it shows a prompt on the presenter's page.
 */
package me.andpay.oem.kb.biz.login.callback.impl;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.login.callback.ActivateCodeCallback;
import me.andpay.oem.kb.biz.login.helper.LoginCallBackHelper;
import me.andpay.oem.kb.biz.login.presenter.ActivateCodePresenter;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

@CallBackHandler
public class ActivateCodeCallbackImpl implements ActivateCodeCallback {

	protected ActivateCodePresenter presenter;

	public ActivateCodeCallbackImpl(ActivateCodePresenter presenter) {
		this.presenter = presenter;
	}

	@Override public void activateSuccess() {
		ProcessDialogUtil.closeDialog();
		// LoginCallbackImpl.signCertSuccess removes the same key, so both certificate-signing
		// paths leave the context without it.
		presenter.getPage().getAppContext().removeAttribute("activate_party_id");
		LoginCallBackHelper.nextPage(presenter.getPage());
	}

	@Override public void activateFaild(String errorMsg) {
		ProcessDialogUtil.closeDialog();
		presenter.getPage().showPromptMsg(R.string.lam_activate_error_str, errorMsg);
		// Only activation failure clears the input. A network error keeps what the user typed.
		presenter.getPage().clearInput();
	}

	@Override
	public void networkError(String errorMsg) {
		ProcessDialogUtil.closeDialog();
		presenter.getPage().showPromptMsg(R.string.lam_activate_error_str, errorMsg);

	}
}
