package me.andpay.oem.kb.biz.scm.activity;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.scm.presenter.ChangePwdPresenter;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.activity.DhcBackActivity;
import me.andpay.ti.util.StringUtil;

import roboguice.inject.ContentView;

/**
 * Changes the login password: the current one, the new one and the new one again. ChangePwdPresenter
 * checks the new one's format and submits; ChangePasswordCallbackImpl closes this page when the
 * change is done.
 */
@ContentView(R.layout.dhc_scm_change_pwd_layout)
public class ScmChangePwdActivity extends DhcBackActivity<ChangePwdPresenter> {

    @BindView(R.id.scm_change_pwd_old_edit)
    public EditText oldPwd;

    @BindView(R.id.scm_change_pwd_new_edit)
    public EditText newPwd;

    @BindView(R.id.scm_change_pwd_repeat_edit)
    public EditText repeatPwd;

    @OnClick(R.id.scm_change_pwd_submit_btn)
    void onSubmitClick() {
        if (StringUtil.isBlank(oldPwd.getText().toString())) {
            ToastTools.centerToast(this, getString(R.string.scm_change_pwd_old_empty_str));
            return;
        }
        getPresenter().changePassword();
    }
}
