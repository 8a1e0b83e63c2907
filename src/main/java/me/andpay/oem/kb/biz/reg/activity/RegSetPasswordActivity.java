/*
 * Collects a new password and its confirmation during registration, and enables the next button
 * only once both fields hold at least six characters. On click, the base class binds the form into
 * a RegSetPasswordInfo and passes it to a callback. The callback checks that the two passwords
 * match and that any invitation code trims to six characters, then hands the data to the
 * presenter. Going back jumps to the phone number screen instead of the previous screen.
 */
package me.andpay.oem.kb.biz.reg.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import me.andpay.mobile.baseui.TiCleanableEditText;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.reg.databind.RegSetPasswordInfo;
import me.andpay.oem.kb.biz.reg.presenter.RegSetPasswordPresenter;
import me.andpay.oem.kb.common.activity.DhcBackActivity;
import me.andpay.oem.kb.common.callback.DataBindCallback;

import roboguice.inject.ContentView;

/**
 * Filename:	me.andpay.oem.kb.biz.reg.activity.RegSetPasswordActivity
 * Description: 设置密码
 */
@ContentView(R.layout.reg_setpassword_layout)
public class RegSetPasswordActivity extends DhcBackActivity<RegSetPasswordPresenter> {
    @BindView(R.id.reg_setpassword_next_btn)
    Button nextBtn;

    @BindView(R.id.reg_setpassword_input)
    TiCleanableEditText pwdInput;

    @BindView(R.id.reg_setpassword_sure_input)
    TiCleanableEditText surePwdInput;

    @OnTextChanged(R.id.reg_setpassword_input)
    void onPasswordChanged(CharSequence s, int start, int before, int count){
        // Each watcher reads the other field's current length, so the button reflects both fields
        // in whatever order they are edited; for example, 6 and 5 characters keep it disabled.
        nextBtn.setEnabled(s.length() >= 6 && surePwdInput.length() >= 6);
    }

    @OnTextChanged(R.id.reg_setpassword_sure_input)
    void onSurePasswordChanged(CharSequence s, int start, int before, int count){
        nextBtn.setEnabled(s.length() >= 6 && pwdInput.length() >= 6);
    }

    @OnClick(R.id.reg_setpassword_next_btn)
    void submitPassword(View view){
        this.buildViewDataWithCheck(RegSetPasswordInfo.class, new DataBindCallback<RegSetPasswordInfo>() {
            @Override
            public void bindData(RegSetPasswordInfo data) {
                // A mismatch shows a prompt and returns before the presenter is called, so nothing
                // is submitted.
                if( ! data.getPassword().equals(data.getSurePassword())){
                    RegSetPasswordActivity.this.showPromptMsg("确认密码不一致");
                    return;
                }
                // A null invitation code skips this check; " 12345 " trims to 5 characters and is
                // rejected.
                if(data.getInvitationCode() != null &&
                        data.getInvitationCode().trim().length() != 6){
                    RegSetPasswordActivity.this.showPromptMsg("请输入6位有效推荐码");
                    return;
                }

                RegSetPasswordActivity.this.getPresenter().submitPassword(data);
            }
        });
    }


    @Override
    protected void back() {
        Intent intent = new Intent(this, UserPhoneNumberActivity.class);
        // If a UserPhoneNumberActivity is already in the task, CLEAR_TOP brings it forward and
        // closes the activities above it instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
    }


}
