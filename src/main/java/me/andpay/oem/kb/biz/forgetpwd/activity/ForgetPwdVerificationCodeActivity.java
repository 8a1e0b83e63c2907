/*
 * Walks the user through the code step of a password reset. It shows the masked number the code
 * goes to and keeps the next button off until the code field holds six characters. Each send tap
 * starts a 60-second countdown and asks the presenter for a code; each next tap hands the trimmed
 * code to the presenter. The presenter reports a correct code through goSetNewPassword, which
 * passes on the same "phoneNumber" extra this page received.
 */
package me.andpay.oem.kb.biz.forgetpwd.activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import me.andpay.ma.lib.ui.CountDownButton;
import me.andpay.mobile.baseui.util.SegmentStringUtil;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.forgetpwd.presenter.ForgetPwdVerificationCodePresenter;
import me.andpay.oem.kb.common.activity.DhcBackActivity;
import me.andpay.ti.util.StringUtil;

import roboguice.inject.ContentView;

/**
 * Second step of resetting a password: a code is texted to the number (extra "phoneNumber") and
 * checked before the new password can be set.
 */
@ContentView(R.layout.forgetpwd_verification_code_layout)
public class ForgetPwdVerificationCodeActivity extends DhcBackActivity<ForgetPwdVerificationCodePresenter> {

  @BindView(R.id.forgetpwd_verification_phone_tv)
  TextView phoneTv;

  @BindView(R.id.forgetpwd_verification_code_input)
  EditText codeInput;

  @BindView(R.id.forgetpwd_verification_code_send_btn)
  CountDownButton countDownBtn;

  @BindView(R.id.forgetpwd_verification_code_next_btn)
  Button nextBtn;

  public void initView(String phoneNumber) {
    if (StringUtil.isNotBlank(phoneNumber)) {
      // The number is split at positions 3 and 7 before it fills the string's placeholder; a blank
      // number leaves the text view as the layout set it.
      phoneTv.setText(getString(R.string.lam_code_send_to_str,
          SegmentStringUtil.segmentInputString(phoneNumber, 3, 7)));
    }
  }

  @OnTextChanged(R.id.forgetpwd_verification_code_input)
  void onCodeChanged(CharSequence s) {
    // The raw length is checked, so spaces count toward the six; submitCode trims them only when
    // the code is sent.
    nextBtn.setEnabled(s.length() == 6);
  }

  @OnClick(R.id.forgetpwd_verification_code_send_btn)
  void sendVerificationCode() {
    // The countdown starts before the request, so the button counts down whatever the presenter's
    // result turns out to be.
    countDownBtn.startCountDown(60);
    getPresenter().sendVerificationCode();
  }

  @OnClick(R.id.forgetpwd_verification_code_next_btn)
  void submitCode() {
    getPresenter().verifyCode(codeInput.getText().toString().trim());
  }

  /**
   * The code is right: the new password page opens for the same number.
   */
  public void goSetNewPassword() {
    Intent intent = new Intent(this, ResetPwdActivity.class);
    intent.putExtra("phoneNumber", getIntent().getStringExtra("phoneNumber"));
    startActivity(intent);
  }
}
