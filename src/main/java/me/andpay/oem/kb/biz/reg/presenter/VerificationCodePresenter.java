/*
 * Drives the verification page through two chained async requests: first binding the typed code,
 * then asking for the user's state. The progress dialog shown at the start stays open across both
 * and is closed at whichever step ends the chain. A separate resend path starts the page's
 * countdown before asking for a new code, and stops it if sending fails.
 */
package me.andpay.oem.kb.biz.reg.presenter;

import me.andpay.ma.data.repository.ScopeDataRepository;
import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.reg.action.DeviceAuthActionV2;
import me.andpay.oem.kb.biz.reg.action.LoginRegisterPartyAction;
import me.andpay.oem.kb.biz.reg.activity.VerificationCodeActivity;
import me.andpay.oem.kb.biz.reg.callback.impl.DeviceAuthCallbackImpl;
import me.andpay.oem.kb.biz.reg.callback.impl.LoginRegisterPartyCallbackImpl;
import me.andpay.oem.kb.biz.reg.constants.UserStateConstant;
import me.andpay.oem.kb.biz.reg.model.LoginRegContext;
import me.andpay.oem.kb.common.helper.VoiceActivateCodeHelper;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.timobileframework.mvc.EventRequest;

/**
 * The verification page: the texted code binds this device to the number (making it trusted), and
 * the user's state then decides between logging in and setting a password. Codes can be sent
 * again, or read out in a call.
 */
public class VerificationCodePresenter extends BasePresenter<VerificationCodeActivity> {

    public void verifyBindVerificationCode(String verificationCode) {
        // The dialog is not closed here or after a successful bind; onGetUserState or the failed
        // branch of onVerifyResult closes it.
        ProcessDialogUtil.showDialog(getPage(), getPage().getResources().getString(R.string.lam_verificating_str));
        EventRequest request = generateSubmitRequest();
        request.open(DeviceAuthActionV2.DOMAIN_NAME, DeviceAuthActionV2.BIND_DEVICE, EventRequest.Pattern.async);
        // The code goes as typed, with no length or format check on this side.
        request.getSubmitData().put(DeviceAuthActionV2.PARA_VERIFY_CODE, verificationCode);
        request.callBack(new DeviceAuthCallbackImpl(this));
        request.submit();
    }

    /**
     * A true result only means the device is now bound; the user's state is asked for next, and
     * the open dialog is reused.
     */
    public void onVerifyResult(boolean result) {
        if (result) {
            EventRequest request = generateSubmitRequest();
            request.open(LoginRegisterPartyAction.DOMAIN_NAME, LoginRegisterPartyAction.GET_USER_STATE,
                    EventRequest.Pattern.async);
            request.callBack(new LoginRegisterPartyCallbackImpl(this));
            request.submit();
        } else {
            ProcessDialogUtil.closeDialog();
            getPage().showPromptMsg(getPage().getResources().getString(R.string.lam_verify_code_error_str));
        }
    }

    public void onGetUserState(int userState) {
        ProcessDialogUtil.closeDialog();
        // Only LOGIN goes to login; every other state, SET_PASSWORD included, is passed on to
        // goSetPassword.
        if (userState == UserStateConstant.LOGIN) {
            getPage().goLogin();
        } else {
            getPage().goSetPassword(userState);
        }
    }

    public void sendVerificationCode() {
        // The countdown starts before the request so the resend control is locked at once;
        // sendVerificationCodeFailed stops it, and a successful send leaves it running.
        getPage().startCountDown();
        EventRequest request = generateSubmitRequest();
        // No number is put in the submit data; the request carries only the action.
        request.open(DeviceAuthActionV2.DOMAIN_NAME, DeviceAuthActionV2.REQUEST_VERIFY_CODE, EventRequest.Pattern.async);
        request.callBack(new DeviceAuthCallbackImpl(this));
        request.submit();
    }

    public void sendVerificationCodeFailed(String errorMsg) {
        getPage().stopCountDown();
        getPage().showPromptMsg(errorMsg);
    }

    public void sendVoiceVerificationCode() {
        LoginRegContext loginRegContext = ScopeDataRepository.singleton().getCacheData(LoginRegContext.class);
        // The number comes from the cached LoginRegContext; the two strings are handed to the
        // helper as given.
        new VoiceActivateCodeHelper().showTipPromptDialog(getPage(), loginRegContext.getPhoneNumber(),
                "vertification_code_common_tip", "vertification_code_common_count_tip");
    }
}
