/*
 * Drives the activation-code screen. submitActivateCode signs the certificate with the entered
 * code, showing a progress dialog that ActivateCodeCallbackImpl closes. sendActivateCode asks the
 * server to send a code to the phone. sendVoiceActivateCode delegates voice delivery to
 * VoiceActivateCodeHelper. sendActivateCodeFailed is called back by
 * VerificationCodeByPhoneCallbackImpl when sending fails.
 */
package me.andpay.oem.kb.biz.login.presenter;

import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.login.activity.ActivateCodeActivity;
import me.andpay.oem.kb.biz.login.callback.impl.ActivateCodeCallbackImpl;
import me.andpay.oem.kb.biz.login.callback.impl.VerificationCodeByPhoneCallbackImpl;
import me.andpay.oem.kb.biz.login.databind.ActivateCodeForm;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.activity.DhcBaseActivity;
import me.andpay.oem.kb.common.contextdata.LoginUserInfo;
import me.andpay.oem.kb.common.helper.VoiceActivateCodeHelper;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.timobileframework.mvc.EventRequest;

public class ActivateCodePresenter extends BasePresenter<ActivateCodeActivity> {

	public void submitActivateCode(ActivateCodeForm form) {
		EventRequest request = generateSubmitRequest();

		request.open("/lam/activte.action", "signCertWithActivateCode", EventRequest.Pattern.async);
		// The form travels under the key activateCodeForm in the submit data.
		request.getSubmitData().put("activateCodeForm", form);
		ProcessDialogUtil.showDialog(getPage(),getPage().getResources().getString(R.string
				.lam_activating_str));
		request.callBack(new ActivateCodeCallbackImpl(this));
		request.submit();

	}
	
	public void sendActivateCode() {
		
		    EventRequest request = generateSubmitRequest();

        request.open("/lam/activte.action", "sendActivateCode", EventRequest.Pattern.async);
        
        request.callBack(new VerificationCodeByPhoneCallbackImpl(this));
        request.submit();
        
        // The success toast appears as soon as the request is submitted, not when the server
        // confirms. A later failure arrives through sendActivateCodeFailed.
        ToastTools.centerToast(getPage(), getPage().getResources().getString(R.string.lam_activate_code_send_success_str));
        
	}
	
	public void sendVoiceActivateCode(){
        LoginUserInfo loginUserInfo = (LoginUserInfo) getPage().getAppContext().getAttribute("login_user");
        VoiceActivateCodeHelper voiceActivateCodeHelper = new VoiceActivateCodeHelper();
        // Falls back to an empty phone when no login user or user name is stored. Otherwise the
        // user name is passed as the phone.
        String phone = "";
        if (loginUserInfo != null && loginUserInfo.getUserName() != null) {
            phone = loginUserInfo.getUserName();
        }
        // The page is cast to DhcBaseActivity for the helper. The two strings are keys handed to
        // the helper as they stand.
        voiceActivateCodeHelper.showTipPromptDialog((DhcBaseActivity) getPage(), phone,
                "device_activate_code_tip",
                "device_activate_code_count_tip");
	}
	
	public void sendActivateCodeFailed(String msg){
	    // The countdown is stopped before the error message is shown.
	    getPage().stopCountDown();
	    getPage().showPromptMsg(msg);
	}
}
