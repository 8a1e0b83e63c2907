package me.andpay.oem.kb.biz.forgetpwd.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.common.activity.DhcBackActivity;

import roboguice.inject.ContentView;

/**
 * Asks whether the phone number (extra "phoneNumber") is still in use. Only a number in use can
 * receive the code that resets the password; for one no longer in use the user is told to contact
 * customer service.
 */
@ContentView(R.layout.forgetpwd_select_phone_type_layout)
public class SelectPhoneTypeActivity extends DhcBackActivity {

  @BindView(R.id.forgetpwd_select_phone_type_used_lay)
  View usedLay;

  @BindView(R.id.forgetpwd_select_phone_type_notused_lay)
  View notusedLay;

  @BindView(R.id.forgetpwd_select_phone_type_next_btn)
  Button nextBtn;

  @BindView(R.id.forgetpwd_select_phone_type_used_img)
  ImageView usedImg;

  @BindView(R.id.forgetpwd_select_phone_type_notused_img)
  ImageView notusedImg;

  private boolean phoneUsed;

  @OnClick(R.id.forgetpwd_select_phone_type_used_lay)
  void usedLayClick() {
    select(true);
  }

  @OnClick(R.id.forgetpwd_select_phone_type_notused_lay)
  void notusedLayClick() {
    select(false);
  }

  /**
   * Enabled once a choice is made.
   */
  @OnClick(R.id.forgetpwd_select_phone_type_next_btn)
  void nextBtnClick() {
    if (phoneUsed) {
      Intent intent = new Intent(this, ForgetPwdVerificationCodeActivity.class);
      intent.putExtra("phoneNumber", getIntent().getStringExtra("phoneNumber"));
      startActivity(intent);
    } else {
      showPromptMsg(getString(R.string.lam_phone_not_used_str));
    }
  }

  private void select(boolean used) {
    phoneUsed = used;
    usedImg.setImageResource(used ? R.drawable.lam_choice_on : R.drawable.lam_choice_off);
    notusedImg.setImageResource(used ? R.drawable.lam_choice_off : R.drawable.lam_choice_on);
    nextBtn.setEnabled(true);
  }
}
