package me.andpay.oem.kb.biz.forgetpwd.activity;

import android.content.Intent;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import me.andpay.mobile.baseui.TiCleanableEditText;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.forgetpwd.presenter.ResetPwdPresenter;
import me.andpay.oem.kb.biz.login.activity.UserLoginActivity;
import me.andpay.oem.kb.common.activity.DhcBackActivity;

import roboguice.inject.ContentView;

/**
 * Last step of resetting a password: the new password, typed twice, replaces the old one of the
 * number in extra "phoneNumber".
 */
@ContentView(R.layout.forgetpwd_reset_pwd_layout)
public class ResetPwdActivity extends DhcBackActivity<ResetPwdPresenter> {

  @BindView(R.id.forgetpwd_reset_pwd_input)
  TiCleanableEditText pwdInput;

  @BindView(R.id.forgetpwd_reset_pwd_sure_input)
  TiCleanableEditText surePwdInput;

  @BindView(R.id.forgetpwd_reset_pwd_btn)
  Button sureBtn;

  @OnTextChanged(R.id.forgetpwd_reset_pwd_input)
  void onPasswordChanged(CharSequence s) {
    sureBtn.setEnabled(s.length() >= 6 && surePwdInput.length() >= 6);
  }

  @OnTextChanged(R.id.forgetpwd_reset_pwd_sure_input)
  void onSurePasswordChanged(CharSequence s) {
    sureBtn.setEnabled(s.length() >= 6 && pwdInput.length() >= 6);
  }

  @OnClick(R.id.forgetpwd_reset_pwd_btn)
  void resetPassword() {
    String password = pwdInput.getText().toString();
    if (!password.equals(surePwdInput.getText().toString())) {
      showPromptMsg(getString(R.string.lam_pwd_not_same_str));
      return;
    }
    getPresenter().resetPassword(password);
  }

  /**
   * Back to the login page, whose saved password is now stale and is cleared ("clearPwd"); the
   * pages of this flow above it close.
   */
  public void goLogin() {
    Intent intent = new Intent(this, UserLoginActivity.class);
    intent.putExtra("clearPwd", "true");
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    finish();
  }
}
