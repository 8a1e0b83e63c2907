/*
 * Checks the new password entries and sends an asynchronous changePassword request while a loading
 * dialog that cannot be closed stays up.
 */
package me.andpay.oem.kb.biz.scm.presenter;

import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.map.cmview.CommonDialog;
import me.andpay.oem.kb.biz.scm.activity.ScmChangePwdActivity;
import me.andpay.oem.kb.biz.scm.callback.impl.ChangePasswordCallbackImpl;
import me.andpay.oem.kb.biz.scm.model.ChangePasswordModel;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.util.ValidatorUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.EventRequest;
import me.andpay.timobileframework.util.DialogUtil;

public class ChangePwdPresenter extends BasePresenter<ScmChangePwdActivity>{
	public void changePassword(){
		// trimAll strips whitespace from each field before validation, so passwords are compared
		// and sent without spaces.
		String oldPwd = StringUtil.trimAll(this.getPage().oldPwd.getText().toString());
		String newPwd = StringUtil.trimAll(this.getPage().newPwd.getText().toString());
		String reNewPwd = StringUtil.trimAll(this.getPage().repeatPwd.getText().toString());
		// Both entries must pass the format rule before equality is checked, so a bad format is
		// reported first; the old password is not validated here.
		if(!ValidatorUtil.isPassword(newPwd)||!ValidatorUtil.isPassword(reNewPwd)){
			ToastTools.centerToast(this.getPage(), "密码格式不正确");
			return;
		}
		if(!newPwd.equals(reNewPwd)){
			ToastTools.centerToast(this.getPage(), "两次输入的密码不一致");
			return;
		}
		ChangePasswordModel changePasswordModel = new ChangePasswordModel();
		changePasswordModel.setNewPassword(newPwd);
		changePasswordModel.setOldPassword(oldPwd);
		final CommonDialog dialog =new CommonDialog(this.getPage(), "正在加载");
		// The dialog cannot be closed by the user; ChangePasswordCallbackImpl receives it so it
		// can close it when the reply arrives.
		DialogUtil.setDialogAllowClose(dialog.getDialog(), false);
		EventRequest request = this.getPage().generateSubmitRequest(this.getPage());	
		request.open("/scm/changepwd.action", "changePassword", EventRequest.Pattern.async);
		request.getSubmitData().put("paraChangePwdRequest", changePasswordModel);
		request.callBack(new ChangePasswordCallbackImpl(this.getPage(),dialog));
		request.submit();
		dialog.show();
	}
}
