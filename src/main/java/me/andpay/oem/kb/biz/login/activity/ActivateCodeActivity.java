/*
 * Screen for entering an activation code. The send button starts a 60-count countdown and asks the
 * presenter to send a code. The confirm button is enabled only while the input holds exactly six
 * characters, and a confirm click binds the view into an ActivateCodeForm for the presenter. The
 * first countdown timeout reveals the tip layout, and clicking the tip text asks the presenter for
 * a voice code. clearInput and stopCountDown are public so other code can reset the screen.
 */
package me.andpay.oem.kb.biz.login.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import me.andpay.ma.lib.ui.CountDownButton;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.login.databind.ActivateCodeForm;
import me.andpay.oem.kb.biz.login.presenter.ActivateCodePresenter;
import me.andpay.oem.kb.common.activity.DhcBackActivity;
import me.andpay.oem.kb.common.callback.DataBindCallback;

import roboguice.inject.ContentView;

@ContentView(R.layout.login_activate_code_layout)
public class ActivateCodeActivity extends DhcBackActivity<ActivateCodePresenter> {

  @BindView(R.id.login_activate_code_input)
  EditText activateCodeInput;

  @BindView(R.id.login_activate_code_sure_btn)
  Button sureBtn;

  @BindView(R.id.login_activate_code_send_btn)
  CountDownButton countDownBtn;

  @BindView(R.id.login_activate_code_tip_lay)
  View tipLay;

  @Override
  protected void doCreate(@Nullable Bundle savedInstanceState) {
    super.doCreate(savedInstanceState);

    // The listener removes itself after its first call, so the tip layout is revealed once and
    // later countdowns end without touching it.
    countDownBtn.setOnTimeoutListener(new CountDownButton.OnTimeoutListener() {

      @Override
      public void onTimeout() {
        tipLay.setVisibility(View.VISIBLE);
        countDownBtn.setOnTimeoutListener(null);
      }
    });
  }

  @OnTextChanged(R.id.login_activate_code_input)
  void onActivateCodeChanged(CharSequence s, int start, int before, int count) {
    // Exact length check: 5 or 7 characters leave the button disabled and 6 enables it; clearInput
    // also disables it through this callback.
    sureBtn.setEnabled(s.length() == 6);
  }

  @OnClick(R.id.login_activate_code_sure_btn)
  void submitActivateCode () {
    buildViewDataWithCheck(ActivateCodeForm.class, new DataBindCallback<ActivateCodeForm>() {
      @Override
      public void bindData(ActivateCodeForm data) {
        getPresenter().submitActivateCode(data);
      }
    });
  }

  @OnClick(R.id.login_activate_code_send_btn)
  void sendActivateCode () {
    // The button begins counting down from 60 before the send request is made.
    countDownBtn.startCountDown(60);
    getPresenter().sendActivateCode();
  }

  @OnClick(R.id.login_activate_code_tip_tv)
  void sendVoiceActivateCode () {
    getPresenter().sendVoiceActivateCode();
  }

  public void clearInput() {
    activateCodeInput.setText("");
  }

  public void stopCountDown () {
    countDownBtn.stopCountDown();
  }
}
