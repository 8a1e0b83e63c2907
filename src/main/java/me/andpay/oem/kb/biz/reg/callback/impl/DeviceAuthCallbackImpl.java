/*
 * Routes device-authentication results to the presenter it wraps, and does nothing once that
 * presenter's page is no longer active. The presenter method that runs depends on the presenter's
 * runtime type. The phone-number presenter gets trust results and send-code outcomes, and the
 * verification-code presenter gets send failures and bind results. Server and network errors share
 * one path, which closes the progress dialog and shows the message on the presenter's page, cast
 * to DhcBaseActivity.
 */
package me.andpay.oem.kb.biz.reg.callback.impl;

import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.biz.reg.callback.DeviceAuthCallback;
import me.andpay.oem.kb.biz.reg.presenter.UserPhoneNumberPresenter;
import me.andpay.oem.kb.biz.reg.presenter.VerificationCodePresenter;
import me.andpay.oem.kb.common.activity.DhcBaseActivity;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

/**
 * 类的介绍: 设备状态回调
 **/
@CallBackHandler
public class DeviceAuthCallbackImpl implements DeviceAuthCallback {

    private BasePresenter presenter;

    public DeviceAuthCallbackImpl(BasePresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onReceiveTrustDeviceResult(boolean deviceTrusted) {
        if (presenter.isPageActive()) {
            // There is no instanceof check before this cast, so a trust result may only arrive
            // while this callback wraps a UserPhoneNumberPresenter; any other presenter type
            // throws ClassCastException.
            UserPhoneNumberPresenter userPhoneNumberPresenter = (UserPhoneNumberPresenter) presenter;
            userPhoneNumberPresenter.onReceiveTrustDeviceResult(deviceTrusted);
        }
    }

    @Override
    public void onSendVerifyCodeSuccess() {
        if (presenter.isPageActive()) {
            // A successful send calls onSendVerifyCodeSuccess only for a UserPhoneNumberPresenter;
            // every other presenter type gets no action from it.
            if (presenter instanceof UserPhoneNumberPresenter) {
                UserPhoneNumberPresenter userPhoneNumberPresenter = (UserPhoneNumberPresenter) this.presenter;
                userPhoneNumberPresenter.onSendVerifyCodeSuccess();
            } else if (presenter instanceof VerificationCodePresenter) {

            }
        }
    }

    @Override
    public void onSendVerifyCodeFailed(String errorMsg) {
        if (presenter.isPageActive()) {
            if (presenter instanceof UserPhoneNumberPresenter) {
                UserPhoneNumberPresenter userPhoneNumberPresenter = (UserPhoneNumberPresenter) this.presenter;
                userPhoneNumberPresenter.showErrorMsg(errorMsg);
            } else if (presenter instanceof VerificationCodePresenter) {
                VerificationCodePresenter verificationCodePresenter = (VerificationCodePresenter) this.presenter;
                verificationCodePresenter.sendVerificationCodeFailed(errorMsg);
            }
        }
    }

    @Override
    public void onReceiveBindDeviceResult(boolean result) {
        if (presenter.isPageActive()) {
            if (presenter instanceof VerificationCodePresenter) {
                VerificationCodePresenter verificationCodePresenter = (VerificationCodePresenter) this.presenter;
                verificationCodePresenter.onVerifyResult(result);
            }
        }
    }

    @Override
    public void onServerError(String errorMsg) {
        if (presenter.isPageActive()) {
            // The progress dialog is closed before the message is shown, and getPage() must return
            // a DhcBaseActivity or the cast fails.
            ProcessDialogUtil.closeDialog();
            ((DhcBaseActivity) presenter.getPage()).showPromptMsg(errorMsg);
        }
    }

    @Override
    public void onNetworkError(String errorMsg) {
        if (presenter.isPageActive()) {
            ProcessDialogUtil.closeDialog();
            ((DhcBaseActivity) presenter.getPage()).showPromptMsg(errorMsg);
        }
    }
}
