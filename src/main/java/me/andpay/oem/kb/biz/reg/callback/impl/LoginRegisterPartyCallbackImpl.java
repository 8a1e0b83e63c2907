/*
 * Forwards login and registration results to the wrapped presenter, but only while its page is
 * active. The user state goes to the phone-number presenter or the verification-code presenter,
 * chosen by runtime type, and a registration result goes to the set-password presenter. Server and
 * network errors both close the progress dialog and show the message on the page, which must be a
 * DhcBaseActivity.
 */
package me.andpay.oem.kb.biz.reg.callback.impl;

import me.andpay.ac.term.api.open.PartyResiterResponse;
import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.biz.reg.callback.LoginRegisterPartyCallback;
import me.andpay.oem.kb.biz.reg.presenter.RegSetPasswordPresenter;
import me.andpay.oem.kb.biz.reg.presenter.UserPhoneNumberPresenter;
import me.andpay.oem.kb.biz.reg.presenter.VerificationCodePresenter;
import me.andpay.oem.kb.common.activity.DhcBaseActivity;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

/**
 * 类的介绍: 注册商户资质回调类
 **/
@CallBackHandler
public class LoginRegisterPartyCallbackImpl implements LoginRegisterPartyCallback {

    BasePresenter presenter;

    public LoginRegisterPartyCallbackImpl(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void applyPartySuccess(PartyResiterResponse partyResiterResponse) {
        if (presenter.isPageActive()) {
            // This cast is unchecked, so a registration result may only reach this callback while
            // it wraps a RegSetPasswordPresenter; any other type throws ClassCastException.
            RegSetPasswordPresenter regSetPasswordPresenter = (RegSetPasswordPresenter) presenter;
            regSetPasswordPresenter.onApplyPartySuccess(partyResiterResponse);

        }
    }

    @Override
    public void initialPasswordSuccess(String resultStr) {

    }

    @Override
    public void getUserState(int userState) {
        if (presenter.isPageActive()) {
            // The state value is passed on unchanged, and a presenter that is neither of these two
            // types receives nothing.
            if (presenter instanceof UserPhoneNumberPresenter) {
                UserPhoneNumberPresenter userPhoneNumberPresenter = (UserPhoneNumberPresenter) this.presenter;
                userPhoneNumberPresenter.onGetUserState(userState);
            } else if (presenter instanceof VerificationCodePresenter) {
                VerificationCodePresenter verificationCodePresenter = (VerificationCodePresenter) this.presenter;
                verificationCodePresenter.onGetUserState(userState);
            }

        }
    }

    @Override
    public void serverSystemError(String errorMsg) {
        if (presenter.isPageActive()) {
            ProcessDialogUtil.closeDialog();
            ((DhcBaseActivity) presenter.getPage()).showPromptMsg(errorMsg);
        }
    }

    @Override
    public void networkError(String errorMsg) {
        if (presenter.isPageActive()) {
            ProcessDialogUtil.closeDialog();
            ((DhcBaseActivity) presenter.getPage()).showPromptMsg(errorMsg);
        }
    }
}
