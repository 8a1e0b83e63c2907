/*
 * Drives the first registration screen, where the user types a phone number. The number is
 * reformatted into segments as it is typed, and the next button is enabled only when the formatted
 * text is complete. On click, the base class binds the form into UserRegInfo and the presenter
 * receives the user name. The public goLogin, goVerificationCode and goSetPassword methods each
 * read the field with its spaces removed. The last two cache a LoginRegContext in
 * ScopeDataRepository for later screens to read. Creation also writes two flags and can take a
 * title from the launching intent.
 */
package me.andpay.oem.kb.biz.reg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import me.andpay.ma.data.repository.ScopeDataRepository;
import me.andpay.mobile.baseui.TiCleanableEditText;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.login.activity.UserLoginActivity;
import me.andpay.oem.kb.biz.reg.databind.UserRegInfo;
import me.andpay.oem.kb.biz.reg.model.LoginRegContext;
import me.andpay.oem.kb.biz.reg.presenter.UserPhoneNumberPresenter;
import me.andpay.oem.kb.common.activity.DhcBackActivity;
import me.andpay.oem.kb.common.callback.DataBindCallback;
import me.andpay.oem.kb.common.constant.SegmentConstant;
import me.andpay.oem.kb.common.helper.SwitchEnvHelper;
import me.andpay.oem.kb.common.util.EditTextUtil;

import roboguice.inject.ContentView;

/**
 * Filename:	me.andpay.oem.kb.biz.reg.activity.UserPhoneNumberActivity
 * Description: 注册页面 
 */
@ContentView(R.layout.reg_user_phone_layout)
public class UserPhoneNumberActivity extends DhcBackActivity<UserPhoneNumberPresenter> {
    @BindView(R.id.reg_user_phone_input_edit)
    TiCleanableEditText userPhoneEdit;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.reg_user_phone_next_step_btn)
    Button nextStepButton;

    @OnLongClick(R.id.title_tv)
    boolean switchEnv(){
        // A long press on the title runs SwitchEnvHelper; returning true consumes the long press
        // so no click follows it.
        SwitchEnvHelper.switchEnv(this);
        return true;
    }

    @OnClick(R.id.reg_user_phone_next_step_btn)
    void verifyPhone(View view){
        buildViewDataWithCheck(UserRegInfo.class, new DataBindCallback<UserRegInfo>() {
            @Override
            public void bindData(UserRegInfo data) {
                // Only the user name from the bound form is passed to the presenter.
                getPresenter().checkDUIDAndSubmitPhoneNumber(data.getUserName());
            }
        });
    }

    @OnTouch(R.id.reg_user_phone_input_edit)
    boolean onTouchPhoneInput(View view, MotionEvent motionEvent){
        // When the finger lifts, the cursor moves to the end of the number and the field takes
        // focus.
        switch(motionEvent.getAction()){
            case MotionEvent.ACTION_UP:
                EditTextUtil.cursorMoveToEnd((EditText)view);
                view.requestFocus();
                break;
            default:
        }
        // Returning false leaves the touch unconsumed, so the EditText still handles it normally.
        return false;
    }


    @OnTextChanged(R.id.reg_user_phone_input_edit)
    void onPhoneChanged(CharSequence s, int start, int before, int count){
        EditTextUtil.segmentString(userPhoneEdit, s.toString(),
                SegmentConstant.PHONE_SEGMENT);
        // The check reads the field's own text after segmentString rather than s, so the length
        // counts the inserted separators, not just the typed digits.
        nextStepButton.setEnabled(userPhoneEdit.getText().length() == 13);
    }

    @Override
    protected void doCreate(@Nullable Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        // 程序是否首次安装
        this.getAppConfig().setAttribute("once_inst_use", "YES");
        // Both flags are written on every creation of this screen, not only the first one.
        this.getAppContext().setAttribute("has_register", "YES");
        // The title extra is optional; without it, the title from the layout stays.
        if(this.getIntent().hasExtra("title")){
            titleTv.setText(this.getIntent().getStringExtra("title"));
        }
    }

    public void goLogin(){
        Intent intent = new Intent(this, UserLoginActivity.class);
        // The login screen receives the number without the segment spaces.
        getAppContext().setAttribute("newLoginUser",
                userPhoneEdit.getText().toString().replace(" ",""));
        this.startActivity(intent);
    }

    //进入验证码页面
    public void goVerificationCode(){
        String phoneNumber = userPhoneEdit.getText().toString().replace(" ","");
        LoginRegContext loginRegContext = new LoginRegContext();
        loginRegContext.setPhoneNumber(phoneNumber);
        // The cached context is what VerificationCodeActivity later reads to get the phone number.
        ScopeDataRepository.singleton().cacheData(loginRegContext);
        Intent intent = new Intent(this, VerificationCodeActivity.class);
        this.startActivity(intent);
    }

    /**
     * Description 进入输入密码页面
     */
    public void goSetPassword(int userState){
        String phoneNumber = userPhoneEdit.getText().toString().replace(" ","");
        LoginRegContext loginRegContext = new LoginRegContext();
        loginRegContext.setPhoneNumber(phoneNumber);
        // userState comes from the caller and is cached together with the number for the password
        // step.
        loginRegContext.setUserState(userState);
        ScopeDataRepository.singleton().cacheData(loginRegContext);
        Intent setPasswordIntent = new Intent(this, RegSetPasswordActivity.class);
        this.startActivity(setPasswordIntent);
    }
}
