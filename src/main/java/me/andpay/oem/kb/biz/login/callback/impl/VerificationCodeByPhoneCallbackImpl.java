/*
 * Handles the result of sending a verification code by phone for any BasePresenter. Success does
 * nothing. Failure goes to ActivateCodePresenter.sendActivateCodeFailed only while the page is
 * active and the presenter is of that type.
 */
package me.andpay.oem.kb.biz.login.callback.impl;

import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.biz.login.callback.VerificationCodeByPhoneCallback;
import me.andpay.oem.kb.biz.login.presenter.ActivateCodePresenter;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

@CallBackHandler
public class VerificationCodeByPhoneCallbackImpl implements VerificationCodeByPhoneCallback {

	private BasePresenter presenter;

	public VerificationCodeByPhoneCallbackImpl(BasePresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void verificationCodeByPhoneSuccess() {

	}

	@Override
	public void verificationCodeByPhoneFailed(String errorMsg) {
		// A response arriving after the page is inactive is dropped, so it never touches that
		// page.
		if(!presenter.isPageActive()){
			return;
		}
		
		// Presenters of any other type get no failure handling.
		if(presenter instanceof ActivateCodePresenter){
			((ActivateCodePresenter) presenter).sendActivateCodeFailed(errorMsg);
		}
		
	}

}
