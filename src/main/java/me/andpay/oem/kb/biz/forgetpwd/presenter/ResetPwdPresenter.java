/*
 * Last step of the forgot-password flow: it sends the new password together with the phone number
 * carried in from earlier screens. After the reset-password callback reports success,
 * resetPasswordSuccess shows a toast, stores the number as the user to prefill at login, and opens
 * the login page.
 */
package me.andpay.oem.kb.biz.forgetpwd.presenter;

import android.os.Bundle;

import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.forgetpwd.activity.ResetPwdActivity;
import me.andpay.oem.kb.biz.forgetpwd.callback.impl.ResetPasswordCallbackImpl;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.EventRequest;

public class ResetPwdPresenter extends BasePresenter<ResetPwdActivity>  {
      private String phoneNumber;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The number passed on by the earlier screens. Both the request and the login prefill
        // depend on it.
        phoneNumber=this.getPage().getIntent().getStringExtra("phoneNumber");

    }
    /** 重置密码 */
    public void resetPassword(String newPwd){

        //重置密码请求
        EventRequest request=generateSubmitRequest();
        request.open("/lam/resetpwd.action", "resetPassword", EventRequest.Pattern.async);
        request.getSubmitData().put(
                "paraPassword", newPwd);
        // The number is sent with the password because this request carries no verification code.
        request.getSubmitData().put("paraPhoneNumber",phoneNumber);

        request.callBack(new ResetPasswordCallbackImpl(this));
        request.submit();
        ProcessDialogUtil.showDialog(this.getPage(),this.getPage().getResources().getString(R.string.lam_resetpasswording_dialog_str));

    }
    /** 登录密码重置成功 */
    public void resetPasswordSuccess(){
        //登录密码设置成功
        ToastTools.centerToast(this.getPage(),this.getPage().getResources().getString(R.string.lam_complete_setpassword_str));
        // A blank number is skipped, so the login page is not given an empty user.
        if(StringUtil.isNotBlank(phoneNumber)) {
            this.getPage().getAppContext().setAttribute("newLoginUser",phoneNumber);
        }
        this.getPage().goLogin();
        // The number is cleared after use, so a repeated success callback will not store it again.
        phoneNumber=null;
    }


}
