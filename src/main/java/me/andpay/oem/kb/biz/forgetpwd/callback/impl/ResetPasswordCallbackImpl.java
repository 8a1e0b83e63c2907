/*
 * Turns the outcome of a reset-password server request into UI actions on whichever presenter sent
 * the request. Success moves the flow forward, and the next step is chosen by the presenter's
 * concrete type. Failures and network errors show a prompt message. Each outcome first checks that
 * the page is still active, and any path that closes the progress dialog does so before it touches
 * the UI.
 */
package me.andpay.oem.kb.biz.forgetpwd.callback.impl;

import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.biz.forgetpwd.callback.ResetPasswordCallback;
import me.andpay.oem.kb.biz.forgetpwd.presenter.ForgetPwdVerificationCodePresenter;
import me.andpay.oem.kb.biz.forgetpwd.presenter.InputPhoneNumberPresenter;
import me.andpay.oem.kb.biz.forgetpwd.presenter.ResetPwdPresenter;
import me.andpay.oem.kb.common.activity.DhcBaseActivity;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

@CallBackHandler
public class ResetPasswordCallbackImpl implements ResetPasswordCallback {

    /**
     * The presenter that sent the request. The same handler serves the phone-number,
     * verification-code and new-password screens.
     */
    BasePresenter presenter;

    public ResetPasswordCallbackImpl(BasePresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void resetSuccess() {
        // Callbacks can arrive after the user has left the page, so nothing is done unless the
        // page is still active.
        if (presenter.isPageActive()){
            ProcessDialogUtil.closeDialog();
            // The instanceof chain picks the next step: the phone screen goes on to the code
            // screen, the code screen goes on to setting a new password, and the reset screen
            // finishes the flow. Any other presenter type only gets the dialog closed.
            if (presenter instanceof InputPhoneNumberPresenter){//如果是输入手机号界面来的
                ((InputPhoneNumberPresenter)presenter).getPage().goNext();
            }else if (presenter instanceof ForgetPwdVerificationCodePresenter){//如果是从验证码界面来的
                ((ForgetPwdVerificationCodePresenter)presenter).getPage().goSetNewPassword();
            }else if (presenter instanceof ResetPwdPresenter){
                ((ResetPwdPresenter)presenter).resetPasswordSuccess();
            }
        }

    }

    @Override
    public void verifyCodeSendSuccess() {
        // This does not close the progress dialog. sendVerificationCode never opens one.
        if (presenter.isPageActive() &&presenter.getPage() instanceof DhcBaseActivity){//验证码发送成功
            ((DhcBaseActivity) presenter.getPage()).showCenterToast("验证码已发送成功");
        }

    }

    @Override
    public void resetFaild(String msg) {
        // Both failure paths only show the server's message. Pages that are not a DhcBaseActivity
        // show nothing.
        if (presenter.isPageActive()){
            ProcessDialogUtil.closeDialog();
            if (presenter.getPage() instanceof DhcBaseActivity){
                ((DhcBaseActivity) presenter.getPage()).showPromptMsg(msg);
            }
        }
    }

    @Override
    public void networkError(String msg) {
        if (presenter.isPageActive()){
            ProcessDialogUtil.closeDialog();
            if (presenter.getPage() instanceof DhcBaseActivity){
                ((DhcBaseActivity) presenter.getPage()).showPromptMsg(msg);
            }
        }
    }
}
