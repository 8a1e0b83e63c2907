/*
 * Presenter for the account safety page: it opens the change-phone and change-password screens,
 * and it runs a password confirmation dialog before any account change. The dialog shows the
 * logged-in user's masked phone number, wires its confirm button to
 * ChangeAccountPwdDialogSureClick, and opens the keyboard on the password field.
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
import me.andpay.oem.kb.biz.scm.activity.AccountSafeActivity;
import me.andpay.oem.kb.biz.scm.activity.ChangePhoneActivity;
import me.andpay.oem.kb.biz.scm.activity.ScmChangePwdActivity;
import me.andpay.oem.kb.biz.scm.event.ChangeAccountPwdDialogSureClick;
import me.andpay.oem.kb.common.contextdata.LoginUserInfo;

public class AccountSafePresenter extends BasePresenter<AccountSafeActivity>{
	
	/**
	 * The phone number and the already verified password travel to ChangePhoneActivity as intent
	 * extras named "phone" and "password".
	 */
	public void jumpToChangePhone(String phone,String password) {
		Intent intent = new Intent(getPage(), ChangePhoneActivity.class);
		intent.putExtra("phone", phone);
		intent.putExtra("password", password);
		getPage().startActivity(intent);
	}
	public void jumpToChangePwd() {
		Intent intent = new Intent(getPage(), ScmChangePwdActivity.class);
		getPage().startActivity(intent);
	}
	
	/**
	 * Builds a fresh dialog on each call; the confirm handler receives both the dialog and the
	 * page so it can act on the entered password.
	 */
	public void startChangeAccountSafeFlow(){
		
		final Dialog dialog = new Dialog(getPage(), R.style.Theme_dialog_style);
        
        // Requires a LoginUserInfo stored under "login_user" in the app context, because its user
        // name is used for the masked label below.
        LoginUserInfo loginUserInfo = (LoginUserInfo) this.getPage().getAppContext()
                .getAttribute("login_user");
        
        // Android requires the title feature to be removed before setContentView, so this order
        // must be kept.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.trm_refund_dialog_password_layout);
        
        TextView userIdTv = (TextView) dialog.findViewById(R.id.trm_refund_dialog_userid_tv);
       
        userIdTv.setText(MaskUtil.maskSegmentPhoneNo(loginUserInfo.getUserName()));
              
        //ok按钮点击事件
        dialog.findViewById(R.id.trm_txn_refund_sure_btn).setOnClickListener(new ChangeAccountPwdDialogSureClick(dialog,
                        this.getPage()));
        // Cancel only dismisses the dialog; the entered password is discarded.
        dialog.findViewById(R.id.trm_txn_refund_cancel_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();// 关闭dialog
                // Hands the click to AopProcessCenter so aspect processing registered for onClick
                // still runs for this anonymous listener.
                AopProcessCenter.proceed(this, "onClick", new Object[]{v});
            }
        });

        final TiCleanableEditText pwdEditText = (TiCleanableEditText) dialog.findViewById(
                R.id.trm_refund_dialog_pwd_ev);
       
        dialog.show();
        
        // Focus and the soft keyboard are requested after show(), because the dialog's window must
        // exist before the IME can attach to the field.
        pwdEditText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) this.getPage().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(pwdEditText, 0);
	}
}
