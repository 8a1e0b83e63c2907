/*
 * Drives the verification-code step of the forgot-password flow. onCreate reads the phone number
 * from the launching intent and shows it, and that number is then sent when a code is requested.
 * Text and voice codes can be requested, and the code the user types is sent for checking. Server
 * responses go to ResetPasswordCallbackImpl, which advances to the new-password page on success.
 */
package me.andpay.oem.kb.biz.forgetpwd.presenter;

import android.os.Bundle;

import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.forgetpwd.activity.ForgetPwdVerificationCodeActivity;
import me.andpay.oem.kb.biz.forgetpwd.callback.impl.ResetPasswordCallbackImpl;
import me.andpay.oem.kb.common.activity.DhcBaseActivity;
import me.andpay.oem.kb.common.helper.VoiceActivateCodeHelper;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.timobileframework.mvc.EventRequest;

public class ForgetPwdVerificationCodePresenter extends BasePresenter<ForgetPwdVerificationCodeActivity> {

    private String phoneNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //获取手机号
        phoneNumber = this.getPage().getIntent().getStringExtra("phoneNumber");
        //初始化展示手机号
        this.getPage().initView(phoneNumber);

    }

    public void sendVerificationCode() {
        //发送请求
        EventRequest request = generateSubmitRequest();

        request.open("/lam/resetpwd.action", "getVerificationCode", EventRequest.Pattern.async);
        // No progress dialog is shown here, so the user can keep typing while the code is being
        // sent.
        request.getSubmitData().put("paraPhoneNumber", phoneNumber);

        //直接用验证手机号码的回调
        request.callBack(new ResetPasswordCallbackImpl(this));
        request.submit();
    }

    //    语音验证码
    public void sendVoiceVerificationCode() {
        VoiceActivateCodeHelper voiceActivateCodeHelper = new VoiceActivateCodeHelper();
        // Voice codes are handled by the helper, which shows its own prompt dialog built from the
        // two named tip resources.
        voiceActivateCodeHelper.showTipPromptDialog((DhcBaseActivity) getPage(), phoneNumber, "vertification_code_common_tip", "vertification_code_common_count_tip");
    }

    //验证验证码
    public void verifyCode(String code){
        //发送请求
        EventRequest request=generateSubmitRequest();
        // Only the code is sent, not the phone number, so the server must link it to the number
        // given earlier in the flow.
        request.open("/lam/resetpwd.action","verifyCode", EventRequest.Pattern.async);
        request.getSubmitData().put("paraVerifyCode",code);
        //验证
        request.callBack(new ResetPasswordCallbackImpl(this));
        request.submit();
        // The dialog is opened after submit because the request is async. The callback closes it
        // on success, failure or network error.
        ProcessDialogUtil.showDialog(this.getPage(),this.getPage().getResources().getString(R.string.lam_verificating_str));


    }

}
