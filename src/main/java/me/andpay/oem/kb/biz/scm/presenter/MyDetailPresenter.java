/*
 * Presenter for the personal details page: it opens the address change screen for a result, opens
 * the referee screen only while no referrer is recorded, and runs the same password confirmation
 * dialog as AccountSafePresenter. That dialog masks the logged-in user's phone number, passes
 * confirm clicks to ChangeAccountPwdDialogSureClick and opens the keyboard on the password field.
 */
package me.andpay.oem.kb.biz.scm.presenter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.ma.util.MaskUtil;
import me.andpay.mobile.baseui.TiCleanableEditText;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.scm.activity.AddressChangeActivity;
import me.andpay.oem.kb.biz.scm.activity.MyDetailActivity;
import me.andpay.oem.kb.biz.scm.activity.MyRefereeActivity;
import me.andpay.oem.kb.biz.scm.event.ChangeAccountPwdDialogSureClick;
import me.andpay.oem.kb.common.contextdata.LoginUserInfo;
import me.andpay.oem.kb.common.contextdata.PartyInfo;
import me.andpay.ti.util.StringUtil;

public class MyDetailPresenter extends BasePresenter<MyDetailActivity>{
	
	
	/**
	 * Passes the current address text and the verified password; request code 1 is what the page's
	 * result handling must match.
	 */
	public void jumpToAddressChange(String password) {
		Intent intent = new Intent(getPage(), AddressChangeActivity.class);
		intent.putExtra("addressname", this.getPage().addressText.getText().toString().trim());
		intent.putExtra("password", password);
		getPage().startActivityForResult(intent, 1);
	}
	
	/**
	 * Does nothing when the "party" info already has a non-blank Chinese referrer name; a missing
	 * PartyInfo still opens the referee screen.
	 */
	public void jumpToReferee(){
		//已填写过推荐人时不再进入推荐人页面
		PartyInfo partyInfo = (PartyInfo) this.getPage().getAppContext().getAttribute("party");
		if(partyInfo!=null&&StringUtil.isNotBlank(partyInfo.getReferrerNameCn())){
			return;
		}else{
			Intent intent = new Intent(getPage(), MyRefereeActivity.class);
			getPage().startActivity(intent);
		}
	}
	
    /**
     * Requires LoginUserInfo under "login_user"; removing the title must come before
     * setContentView, and focus and keyboard are requested only after show() so the window exists.
     */
    public void startChangeAccountSafeFlow(){
		
		final Dialog dialog = new Dialog(getPage(), R.style.Theme_dialog_style);
        
        LoginUserInfo loginUserInfo = (LoginUserInfo) this.getPage().getAppContext()
                .getAttribute("login_user");
        
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.trm_refund_dialog_password_layout);
        
        TextView userIdTv = (TextView) dialog.findViewById(R.id.trm_refund_dialog_userid_tv);
       
        userIdTv.setText(MaskUtil.maskSegmentPhoneNo(loginUserInfo.getUserName()));
              
        //ok按钮点击事件
        dialog.findViewById(R.id.trm_txn_refund_sure_btn).setOnClickListener(new ChangeAccountPwdDialogSureClick(dialog,
                        this.getPage()));
        dialog.findViewById(R.id.trm_txn_refund_cancel_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();// 关闭dialog
                // Passes the click on to AopProcessCenter so aspect handling for onClick still
                // runs after the dialog is dismissed.
                AopProcessCenter.proceed(this, "onClick", new Object[]{v});
            }
        });

        final TiCleanableEditText pwdEditText = (TiCleanableEditText) dialog.findViewById(
                R.id.trm_refund_dialog_pwd_ev);
       
        dialog.show();
        
        pwdEditText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) this.getPage().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(pwdEditText, 0);
	}
}
