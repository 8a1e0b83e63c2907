/*
 * Handles the confirm button of the password-check dialog. It reads the typed password and submits
 * it asynchronously to "/scm/changepwd.action" with action "checkPassWord", under the key
 * "paraCheckPwdRequest". It then dismisses the dialog and shows a progress indicator while
 * ChangePasswordCallbackImpl waits for the reply. Each constructor binds one of two host
 * activities, and onClick runs the branch for whichever activity was bound.
 */
package me.andpay.oem.kb.biz.scm.event;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.map.cmview.CommonDialog;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.scm.activity.AccountSafeActivity;
import me.andpay.oem.kb.biz.scm.activity.MyDetailActivity;
import me.andpay.oem.kb.biz.scm.callback.impl.ChangePasswordCallbackImpl;
import me.andpay.oem.kb.common.contextdata.LoginUserInfo;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.timobileframework.mvc.EventRequest;

/**
 * 账户密码验证 dialog 的确认监听事件
 *
 */
public class ChangeAccountPwdDialogSureClick implements View.OnClickListener {
	private Dialog pwdDialog = null;
	
	private EditText password = null;
	
	private AccountSafeActivity scmUserDetailActivity;
	
	private MyDetailActivity myDetailActivity;
	
	private String userid = null;
	
	public ChangeAccountPwdDialogSureClick(Dialog pwdDialog,AccountSafeActivity scmUserDetailActivity){
		super();
		this.password = (EditText) pwdDialog.findViewById(R.id.trm_refund_dialog_pwd_ev);
		
		// The app context must hold a LoginUserInfo under "login_user". If it does not,
		// getUserName throws a NullPointerException while the listener is being built.
		LoginUserInfo userInfo=(LoginUserInfo) scmUserDetailActivity.getAppContext().getAttribute("login_user");
		this.userid = userInfo.getUserName();
		this.scmUserDetailActivity = scmUserDetailActivity;
		
		// Building this listener overwrites the activity's shared dialog field with a
		// non-cancelable progress dialog. onClick shows that dialog later.
		this.scmUserDetailActivity.dialog = new CommonDialog(scmUserDetailActivity, scmUserDetailActivity.getResources()
				.getString(R.string.com_progress_prompt_str));
		this.scmUserDetailActivity.dialog.setCancelable(false);
		this.pwdDialog=pwdDialog;
	}
	
	/**
	 * This constructor prepares no progress dialog. onClick shows one through ProcessDialogUtil
	 * instead.
	 */
	public ChangeAccountPwdDialogSureClick(Dialog pwdDialog,MyDetailActivity myDetailActivity){
		super();
		this.password = (EditText) pwdDialog.findViewById(R.id.trm_refund_dialog_pwd_ev);
		
		LoginUserInfo userInfo=(LoginUserInfo) myDetailActivity.getAppContext().getAttribute("login_user");
		this.userid = userInfo.getUserName();
		this.myDetailActivity = myDetailActivity;
		this.pwdDialog=pwdDialog;
	}

	
	@Override
	public void onClick(View v) {
		String pwd = password.getText().toString();
		
		// Each constructor sets only one of the two activity fields, so only one branch runs per
		// click.
		if(scmUserDetailActivity != null){
			EventRequest request = scmUserDetailActivity.generateSubmitRequest(scmUserDetailActivity);
			request.open("/scm/changepwd.action", "checkPassWord", EventRequest.Pattern.async);
			request.getSubmitData().put("paraCheckPwdRequest", pwd);
			
			request.callBack(new ChangePasswordCallbackImpl(scmUserDetailActivity));
			// The request is asynchronous, so submit returns before the check finishes. Dismissing
			// the dialog and showing progress happen right away, and the callback handles the
			// result.
			request.submit();
			
			// 关闭密码验证的dialog
			pwdDialog.dismiss();

			// 显示进度提示窗口
			scmUserDetailActivity.dialog.show();
		}
		if(myDetailActivity!=null){
			EventRequest request = myDetailActivity.generateSubmitRequest(myDetailActivity);
			request.open("/scm/changepwd.action", "checkPassWord", EventRequest.Pattern.async);
			request.getSubmitData().put("paraCheckPwdRequest", pwd);
			
			request.callBack(new ChangePasswordCallbackImpl(myDetailActivity));
			request.submit();
			
			// 关闭密码验证的dialog
			pwdDialog.dismiss();
			
			ProcessDialogUtil.showDialog(myDetailActivity, myDetailActivity.getString(R.string.com_progress_prompt_str));
		}
		// After the click is handled, it is passed on to the AOP process center with the same
		// view.
		AopProcessCenter.proceed(this, "onClick", new Object[]{v});
	}

}
