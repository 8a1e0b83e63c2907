/*
 * Sends the phone number entered on the first forgot-password screen to the server to be checked.
 * It shows a progress dialog while the request runs, and the shared reset-password callback either
 * moves on to the next screen or shows the error.
 */
package me.andpay.oem.kb.biz.forgetpwd.presenter;

import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.forgetpwd.activity.InputPhoneNumberActivity;
import me.andpay.oem.kb.biz.forgetpwd.callback.impl.ResetPasswordCallbackImpl;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.timobileframework.mvc.EventRequest;

public class InputPhoneNumberPresenter extends BasePresenter<InputPhoneNumberActivity> {

    public void verifyPhoneNumber(String phoneNumber) {
        //发送请求
        EventRequest request = generateSubmitRequest();
        request.open("/lam/resetpwd.action", "verifyPhone", EventRequest.Pattern.async);
        request.getSubmitData().put("paraPhoneNumber", phoneNumber);
        request.callBack(new ResetPasswordCallbackImpl(this));
        request.submit();
        // The callback closes this dialog when the request finishes.
        ProcessDialogUtil.showDialog(this.getPage(), this.getPage().getResources().getString(R.string.lam_verificating_str));

    }

}
