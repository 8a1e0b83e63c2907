/*
 * Login screen for a remembered phone number. On each resume it shows the newly set or last login
 * user and either prefills or clears the saved password. The login button enables once the
 * password has at least six characters. Submitting binds the view into a UserLoginForm, flags it
 * when the password still equals the saved one, and passes it to the presenter. Links lead to
 * password recovery and to choosing another phone number, and back may open the home page first.
 */
package me.andpay.oem.kb.biz.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import me.andpay.mobile.baseui.TiCleanableEditText;
import me.andpay.mobile.baseui.util.SegmentStringUtil;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.forgetpwd.activity.InputPhoneNumberActivity;
import me.andpay.oem.kb.biz.home.HomePageActivity;
import me.andpay.oem.kb.biz.login.databind.UserLoginForm;
import me.andpay.oem.kb.biz.login.presenter.UserLoginPresenter;
import me.andpay.oem.kb.biz.reg.activity.UserPhoneNumberActivity;
import me.andpay.oem.kb.cmview.getter.CleanableEditTextValueGetter;
import me.andpay.oem.kb.common.activity.DhcBackActivity;
import me.andpay.oem.kb.common.callback.DataBindCallback;
import me.andpay.oem.kb.common.util.ResourceUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.form.android.WidgetValueGetterContainer;

import roboguice.inject.ContentView;

@ContentView(R.layout.login_main_layout)
public class UserLoginActivity extends DhcBackActivity<UserLoginPresenter> {

  public static final String INTENTTYPE = "intentType";

  private String intentType;

  @BindView(R.id.login_main_next_btn)
  Button loginButton;

  @BindView(R.id.login_main_phone_tv)
  TextView phoneTv;

  @BindView(R.id.login_main_password_input)
  TiCleanableEditText passwordEditText;

  @OnClick(R.id.login_main_forget_password_tv)
  void forgetPassword () {
    Intent intent = new Intent(this, InputPhoneNumberActivity.class);
    // loadData sets this text through SegmentStringUtil; spaces are removed from the displayed
    // number before it is passed on.
    intent.putExtra("phoneNumber", phoneTv.getText().toString().replace(" ", ""));
    startActivity(intent);
  }

  @OnClick(R.id.login_main_switch_phone_lay)
  void switchPhoneNumber () {
    Intent intent = new Intent(this, UserPhoneNumberActivity.class);
    intent.putExtra("title", "切换手机号");
    startActivity(intent);
  }

  @OnClick(R.id.login_main_next_btn)
  void submitLogin (View view) {
    buildViewDataWithCheck(UserLoginForm.class, new DataBindCallback<UserLoginForm>() {
      @Override
      public void bindData(UserLoginForm data) {
        // loadData prefills the password field from login_his_pwd, so an untouched prefilled
        // password matches here and the form gets setEncryptedPwd(true). A retyped, different
        // password leaves the flag unset.
        String loginPwd =  (String)getAppConfig().getAttribute("login_his_pwd");
        if (loginPwd != null && loginPwd.equals(data.getPassword())) {
          data.setEncryptedPwd(true);
        }
        getPresenter().submitLogin(data);
      }
    });

  }

  @OnTextChanged(R.id.login_main_password_input)
  void onPasswordChanged (CharSequence password, int start, int before, int count) {
    // At least six characters: 5 disables the button, 6 or more enable it. The setText calls in
    // loadData also pass through this check.
    loginButton.setEnabled(password.length() >= 6);
  }

  @Override
  protected void doCreate(Bundle savedInstanceState) {
    super.doCreate(savedInstanceState);
    WidgetValueGetterContainer.registeGetter(new CleanableEditTextValueGetter());
    getIntentData();
  }

  private void getIntentData() {
    Intent intent = getIntent();
    if (intent != null) {
      intentType = intent.getStringExtra(INTENTTYPE);
    }
  }

  private void goHome() {
    Intent intent = new Intent(this, HomePageActivity.class);
    // FLAG_ACTIVITY_CLEAR_TOP brings an existing HomePageActivity in the task to the front and
    // closes the activities above it.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
  }

  @Override
  protected void onResumeProcess() {
    super.onResumeProcess();
    // Reloaded on every resume, so a newLoginUser stored while this screen was in the background
    // is shown on return.
    loadData();
  }

  private void loadData() {
    String input = (String) getAppConfig().getAttribute("login_his_user");

    String newLoginInput = (String) getAppContext().getAttribute("newLoginUser");
    // newLoginUser overrides login_his_user and is removed after reading, so it applies to one
    // load only.
    if(StringUtil.isNotBlank(newLoginInput)){
      input = newLoginInput;

      getAppContext().removeAttribute("newLoginUser");
    }

    if (StringUtil.isNotBlank(input)) {
      phoneTv.setText(SegmentStringUtil.segmentInputString(input, 3, 7));
    }

    // These extras stay on the launching intent, so every resume of this instance takes the
    // clearing branch again.
    String loginOut = ResourceUtil.getIntentStr(getIntent(), "login_out");
    String clearPwd = ResourceUtil.getIntentStr(getIntent(), "clearPwd");
    //如果从登出界面到登录界面，清空密码界面
    if (StringUtil.isNotBlank(loginOut) || StringUtil.isNotBlank(clearPwd)) {
      // Clearing the stored value too means a later submit cannot match it and set the encrypted
      // flag.
      getAppConfig().setAttribute("login_his_pwd", "");
      passwordEditText.setText("");
    } else {
      String pwd = (String) getAppConfig().getAttribute("login_his_pwd");
      if(StringUtil.isNotBlank(pwd)){
        passwordEditText.setText(pwd);
      }
    }
  }

  /**
   * intentType 为 copyparty 时，返回前先回到首页
   */
  @Override
  protected void back() {
    if (StringUtil.isNotBlank(intentType)) {
      if (intentType.equals("copyparty")) {
        goHome();
      }
    }
    finish();
  }
}
