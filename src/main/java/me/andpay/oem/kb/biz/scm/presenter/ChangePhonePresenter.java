/*
 * Presenter for the change-phone page that validates the typed number before asking for a
 * verification code or calling the page's change action.
 */
package me.andpay.oem.kb.biz.scm.presenter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.biz.scm.activity.ChangePhoneActivity;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.activity.DhcBaseActivity;
import me.andpay.oem.kb.common.util.VertificationCodeUtil;

public class ChangePhonePresenter  extends BasePresenter<ChangePhoneActivity>{
	/**
	 * Both entry points share the same format check and toast, and then either show the code
	 * prompt dialog through VertificationCodeUtil or call changPhone on the page.
	 */
	public void changePhoneCodeTip(){
		if (!isPhoneNumberWithSpace(this.getPage().phoneEdit.getText().toString().trim())) {
			ToastTools.centerToast(this.getPage(), "手机号格式不正确，请检查！");
		} else {
			VertificationCodeUtil vertificationCodeUtil = new VertificationCodeUtil();
			vertificationCodeUtil.showTipPromptDialog((DhcBaseActivity)this.getPage(), this.getPage().phoneEdit.getText().toString().trim(), "change_phone_code_tip", "change_phone_code_count_tip");
		} 
	}
	public void changePhoneCode(){
		if(!isPhoneNumberWithSpace(this.getPage().phoneEdit.getText().toString().trim())){
			ToastTools.centerToast(this.getPage(), "手机号格式不正确，请检查！");
		}else{
		    this.getPage().changPhone();	
		}
	}
	
    /**
     * Expects the space-separated 3-4-4 form, e.g. "138 1234 5678" matches while "13812345678"
     * does not; callers trim the text first.
     */
    public static boolean isPhoneNumberWithSpace(String phone){  
        Pattern p =  Pattern.compile("^((1[0-9][0-9]))\\s\\d{4}\\s\\d{4}$");  
        Matcher m = p.matcher(phone);  
        return m.matches();  
    }  
}
