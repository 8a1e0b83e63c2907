/*
 * Submits the login form asynchronously to the login action, with a LoginCallbackImpl bound to the
 * login page. It then shows the logging-in progress dialog, which that callback's handlers close.
 */
package me.andpay.oem.kb.biz.login.presenter;

import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.login.activity.UserLoginActivity;
import me.andpay.oem.kb.biz.login.callback.impl.LoginCallbackImpl;
import me.andpay.oem.kb.biz.login.databind.UserLoginForm;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.timobileframework.mvc.EventRequest;

public class UserLoginPresenter extends BasePresenter<UserLoginActivity> {

	public void submitLogin(UserLoginForm userForm) {
		EventRequest request = generateSubmitRequest();

		request.open("/lam/login.action", "login", EventRequest.Pattern.async);

		// The form travels under the key loginUserForm in the submit data.
		request.getSubmitData().put("loginUserForm", userForm);

		request.callBack(new LoginCallbackImpl(getPage()));
		request.submit();
		ProcessDialogUtil.showDialog(getPage(), getPage().getResources().getString(R.string.lam_logining_dialog_str));

	}

}
