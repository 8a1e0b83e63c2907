package me.andpay.oem.kb.biz.forgetpwd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import me.andpay.mobile.baseui.TiCleanableEditText;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.forgetpwd.presenter.InputPhoneNumberPresenter;
import me.andpay.oem.kb.common.activity.DhcBackActivity;
import me.andpay.oem.kb.common.constant.SegmentConstant;
import me.andpay.oem.kb.common.util.EditTextUtil;
import me.andpay.ti.util.StringUtil;

import roboguice.inject.ContentView;

/**
 * First step of resetting a forgotten password: the phone number (extra "phoneNumber", the one the
 * login page showed) is confirmed as a registered user before a code is sent to it.
 */
@ContentView(R.layout.forgetpwd_input_phone_layout)
public class InputPhoneNumberActivity extends DhcBackActivity<InputPhoneNumberPresenter> {

  @BindView(R.id.forgetpwd_input_phone_edit)
  TiCleanableEditText phoneEdit;

  @BindView(R.id.forgetpwd_input_phone_next_btn)
  Button nextBtn;

  /**
   * The number is shown in 3-4-4 groups, so a complete one is 13 characters long.
   */
  @OnTextChanged(R.id.forgetpwd_input_phone_edit)
  void onPhoneChanged(CharSequence s) {
    EditTextUtil.segmentString(phoneEdit, s.toString(), SegmentConstant.PHONE_SEGMENT);
    nextBtn.setEnabled(phoneEdit.getText().length() == 13);
  }

  @OnClick(R.id.forgetpwd_input_phone_next_btn)
  void verifyPhone() {
    String phoneNumber = getPhoneNumber();
    if (!phoneNumber.matches("1\\d{10}")) {
      showPromptMsg(getString(R.string.lam_phone_format_error_str));
      return;
    }
    getPresenter().verifyPhoneNumber(phoneNumber);
  }

  @Override
  protected void doCreate(Bundle savedInstanceState) {
    super.doCreate(savedInstanceState);
    String phoneNumber = getIntent().getStringExtra("phoneNumber");
    if (StringUtil.isNotBlank(phoneNumber)) {
      phoneEdit.setText(phoneNumber);
    }
  }

  /**
   * The number is registered: the code page opens for it.
   */
  public void goNext() {
    Intent intent = new Intent(this, ForgetPwdVerificationCodeActivity.class);
    intent.putExtra("phoneNumber", getPhoneNumber());
    startActivity(intent);
  }

  private String getPhoneNumber() {
    return phoneEdit.getText().toString().replace(" ", "");
  }
}
