package me.andpay.oem.kb.biz.scm.callback.impl;

import me.andpay.map.cmview.CommonDialog;
import me.andpay.oem.kb.biz.scm.activity.AccountSafeActivity;
import me.andpay.oem.kb.biz.scm.activity.MyDetailActivity;
import me.andpay.oem.kb.biz.scm.activity.ScmChangePwdActivity;
import me.andpay.oem.kb.biz.scm.callback.ChangePasswordCallback;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.util.ActivityUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

/**
 * Results of /scm/changepwd.action for three pages:
 * <ul>
 * <li>account safety and my details check the login password before a change
 * (ChangeAccountPwdDialogSureClick): the result goes to the page's checkPasswordSuccess or
 * checkPasswordFailed. Account safety closes its own progress dialog there; for my details the
 * progress dialog is ProcessDialogUtil's, closed here.</li>
 * <li>the password change page: its progress dialog is closed, then a success is toasted and the
 * page closed, or the failure shown.</li>
 * </ul>
 */
@CallBackHandler
public class ChangePasswordCallbackImpl implements ChangePasswordCallback {

    private AccountSafeActivity accountSafeActivity;

    private MyDetailActivity myDetailActivity;

    private ScmChangePwdActivity changePwdActivity;

    private CommonDialog dialog;

    public ChangePasswordCallbackImpl(AccountSafeActivity accountSafeActivity) {
        this.accountSafeActivity = accountSafeActivity;
    }

    public ChangePasswordCallbackImpl(MyDetailActivity myDetailActivity) {
        this.myDetailActivity = myDetailActivity;
    }

    public ChangePasswordCallbackImpl(ScmChangePwdActivity changePwdActivity, CommonDialog dialog) {
        this.changePwdActivity = changePwdActivity;
        this.dialog = dialog;
    }

    @Override
    public void checkPasswordSuccess(String password) {
        if (accountSafeActivity != null) {
            if (ActivityUtil.isActive(accountSafeActivity)) {
                accountSafeActivity.checkPasswordSuccess(password);
            } else {
                cancel(accountSafeActivity.dialog);
            }
        }
        if (myDetailActivity != null) {
            ProcessDialogUtil.closeDialog();
            if (ActivityUtil.isActive(myDetailActivity)) {
                myDetailActivity.checkPasswordSuccess(password);
            }
        }
    }

    @Override
    public void checkPasswordFailed(String errorMessage) {
        if (accountSafeActivity != null) {
            if (ActivityUtil.isActive(accountSafeActivity)) {
                accountSafeActivity.checkPasswordFailed(errorMessage);
            } else {
                cancel(accountSafeActivity.dialog);
            }
        }
        if (myDetailActivity != null) {
            ProcessDialogUtil.closeDialog();
            if (ActivityUtil.isActive(myDetailActivity)) {
                myDetailActivity.checkPasswordFailed(errorMessage);
            }
        }
    }

    @Override
    public void changeSuccess() {
        cancel(dialog);
        if (changePwdActivity != null && ActivityUtil.isActive(changePwdActivity)) {
            ToastTools.centerToast(changePwdActivity, "密码修改成功");
            changePwdActivity.finish();
        }
    }

    @Override
    public void changeFaild(String errorMessage) {
        cancel(dialog);
        if (changePwdActivity != null && ActivityUtil.isActive(changePwdActivity)) {
            changePwdActivity.showPromptMsg(StringUtil.isNotBlank(errorMessage) ? errorMessage : "密码修改失败，请稍后再试");
        }
    }

    private static void cancel(CommonDialog commonDialog) {
        if (commonDialog != null) {
            commonDialog.cancel();
        }
    }
}
