/*
 * Verifies the code sent to the phone number chosen on the previous screen. A countdown of 60
 * starts on creation; when it first times out, a hidden tip layout becomes visible, and tapping
 * its text asks the presenter for a voice code. The countdown button asks for a new code, and the
 * next button, enabled at exactly six characters, sends the bound code to the presenter. goLogin
 * and goSetPassword read the LoginRegContext cached by UserPhoneNumberActivity, so that cache must
 * already be filled.
 */
package me.andpay.oem.kb.biz.reg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import me.andpay.ma.data.repository.ScopeDataRepository;
import me.andpay.ma.lib.ui.CountDownButton;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.login.activity.UserLoginActivity;
import me.andpay.oem.kb.biz.reg.databind.VerificationInfo;
import me.andpay.oem.kb.biz.reg.model.LoginRegContext;
import me.andpay.oem.kb.biz.reg.presenter.VerificationCodePresenter;
import me.andpay.oem.kb.common.activity.DhcBackActivity;
import me.andpay.oem.kb.common.callback.DataBindCallback;

import roboguice.inject.ContentView;

/**
 * Description 核对手机号验证码
 */
@ContentView(R.layout.reg_verification_code_layout)
public class VerificationCodeActivity extends DhcBackActivity<VerificationCodePresenter> {

    @BindView(R.id.reg_verification_code_next_btn)
    Button nextBtn;

    @BindView(R.id.reg_verification_code_countdown_btn)
    CountDownButton countDownButton;

    @BindView(R.id.reg_verification_code_tip_lay)
    View tipLay;


    @OnClick(R.id.reg_verification_code_next_btn)
    void submitVerifyCode(View view){
        buildViewDataWithCheck(VerificationInfo.class, new DataBindCallback<VerificationInfo>() {
            @Override
            public void bindData(VerificationInfo data) {
                // Only the code from the bound VerificationInfo goes to the presenter.
                getPresenter().verifyBindVerificationCode(data.getVerificationCode());
            }
        });
    }

    @OnTextChanged(R.id.reg_verification_code_input)
    void onVerificationCodeChanged(CharSequence s){
        // Exactly six characters enables the button; 5 or 7 characters disable it.
        nextBtn.setEnabled(s.length() == 6);
    }



    @OnClick(R.id.reg_verification_code_tip_tv)
    void sendVoiceVerificationCode(){
        this.getPresenter().sendVoiceVerificationCode();
    }

    @OnClick(R.id.reg_verification_code_countdown_btn)
    void sendVerificationCode(){
        this.getPresenter().sendVerificationCode();
    }



    @Override
    protected void doCreate(@Nullable Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);

        // The countdown starts as soon as the screen is created, and the timeout listener is
        // attached right after it.
        startCountDown();

        countDownButton.setOnTimeoutListener(new CountDownButton.OnTimeoutListener() {
            @Override
            public void onTimeout() {
                tipLay.setVisibility(View.VISIBLE);
                // The listener removes itself, so only the first timeout reveals the tip; later
                // countdowns leave the tip as it is.
                countDownButton.setOnTimeoutListener(null);
            }
        });
    }


    public void startCountDown(){
        // Public, so the countdown can be restarted from outside; doCreate calls it once.
        countDownButton.startCountDown(60);
    }

    public void stopCountDown(){
        countDownButton.stopCountDown();
    }

    public void goLogin(){
        Intent intent = new Intent(this, UserLoginActivity.class);
        LoginRegContext loginRegContext =
                ScopeDataRepository.singleton()
                        .getCacheData(LoginRegContext.class);
        // The number comes from the cached context; finish then removes this screen so it is not
        // left behind the login screen.
        getAppContext().setAttribute("newLoginUser", loginRegContext.getPhoneNumber());
        this.startActivity(intent);
        finish();
    }

    public void goSetPassword(int userState){
        LoginRegContext loginRegContext =
                ScopeDataRepository.singleton()
                        .getCacheData(LoginRegContext.class);
        // The same cached context is updated and cached again, so the password screen sees the
        // phone number together with the new state.
        loginRegContext.setUserState(userState);
        ScopeDataRepository.singleton().cacheData(loginRegContext);
        Intent setPasswordIntent = new Intent(this, RegSetPasswordActivity.class);
        this.startActivity(setPasswordIntent);
    }


}
