package me.andpay.oem.kb.biz.scm.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import me.andpay.ac.term.api.user.UpdateUsernameRequest;
import me.andpay.ma.lib.ui.CountDownButton;
import me.andpay.ma.util.MaskUtil;
import me.andpay.mobile.baseui.TiCleanableEditText;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.scm.callback.ChangePhoneCallBack;
import me.andpay.oem.kb.biz.scm.callback.VerifyCodeCallback;
import me.andpay.oem.kb.biz.scm.presenter.ChangePhonePresenter;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.activity.DhcBackActivity;
import me.andpay.oem.kb.common.constant.SegmentConstant;
import me.andpay.oem.kb.common.util.ActivityUtil;
import me.andpay.oem.kb.common.util.BackUtil;
import me.andpay.oem.kb.common.util.EditTextUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.EventRequest;

import roboguice.inject.ContentView;

/**
 * Moves the login to a new phone number (opened from account safety once the login password was
 * checked; extras "phone", the current login name, and "password"). The new number is typed in
 * 3-4-4 groups; a code is texted to it (or, after the rate-limited tip of VertificationCodeUtil,
 * read out in a call), and with the code the user is renamed (/scm/changePhone.action). Then the
 * user is logged out, to log in again with the new number.
 *
 * This page is itself the handler of the /scm/changePhone.action requests.
 */
@ContentView(R.layout.dhc_scm_change_phone_layout)
public class ChangePhoneActivity extends DhcBackActivity<ChangePhonePresenter>
        implements ChangePhoneCallBack, VerifyCodeCallback {

    private static final String DOMAIN = "/scm/changePhone.action";

    private static final int COUNT_DOWN_SECONDS = 60;

    @BindView(R.id.scm_change_phone_old_text)
    TextView oldPhoneText;

    /**
     * The new number, kept in its spaced 3-4-4 form; ChangePhonePresenter checks that form.
     */
    @BindView(R.id.scm_change_phone_new_edit)
    public TiCleanableEditText phoneEdit;

    @BindView(R.id.scm_change_phone_code_edit)
    EditText codeEdit;

    @BindView(R.id.scm_change_phone_send_code_btn)
    CountDownButton sendCodeBtn;

    private String oldPhone;

    private String password;

    @OnTextChanged(R.id.scm_change_phone_new_edit)
    void onPhoneChanged(CharSequence text) {
        EditTextUtil.segmentString(phoneEdit, text.toString(), SegmentConstant.PHONE_SEGMENT);
    }

    @OnClick(R.id.scm_change_phone_send_code_btn)
    void onSendCodeClick() {
        sendVerificationCode();
    }

    @OnClick(R.id.scm_change_phone_voice_tv)
    void onVoiceCodeClick() {
        getPresenter().changePhoneCodeTip();
    }

    @OnClick(R.id.scm_change_phone_submit_btn)
    void onSubmitClick() {
        getPresenter().changePhoneCode();
    }

    @Override
    protected void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        oldPhone = getIntent().getStringExtra("phone");
        password = getIntent().getStringExtra("password");
        if (StringUtil.isNotBlank(oldPhone)) {
            oldPhoneText.setText(MaskUtil.maskSegmentPhoneNo(oldPhone));
        }
    }

    /**
     * Texts a code to the new number, when it is complete and not the current one.
     */
    private void sendVerificationCode() {
        String phone = phoneEdit.getText().toString().trim();
        if (!ChangePhonePresenter.isPhoneNumberWithSpace(phone)) {
            ToastTools.centerToast(this, getString(R.string.scm_change_phone_format_error_str));
            return;
        }
        if (getNewPhone().equals(oldPhone)) {
            ToastTools.centerToast(this, getString(R.string.scm_change_phone_same_error_str));
            return;
        }
        sendCodeBtn.startCountDown(COUNT_DOWN_SECONDS);
        EventRequest request = generateSubmitRequest(this);
        request.open(DOMAIN, "requestVerifyCode", EventRequest.Pattern.async);
        request.getSubmitData().put("newPhoneNum", getNewPhone());
        request.callBack(this);
        request.submit();
    }

    /**
     * Asks for the code by voice call; VertificationCodeUtil calls this once the user has agreed to
     * its tip and the rate limit allows it.
     */
    public void requestVerifyVoice() {
        EventRequest request = generateSubmitRequest(this);
        request.open(DOMAIN, "requestVerifyVoiceCode", EventRequest.Pattern.async);
        request.getSubmitData().put("newPhoneNum", getNewPhone());
        request.callBack(this);
        request.submit();
    }

    /**
     * Submits the rename; ChangePhonePresenter has checked the number's form.
     */
    public void changPhone() {
        String code = codeEdit.getText().toString().trim();
        if (StringUtil.isBlank(code)) {
            ToastTools.centerToast(this, getString(R.string.scm_change_phone_code_empty_str));
            return;
        }
        UpdateUsernameRequest updateUsernameRequest = new UpdateUsernameRequest();
        updateUsernameRequest.setNewUserName(getNewPhone());
        updateUsernameRequest.setVerificationCode(code);
        updateUsernameRequest.setPassword(password);

        ProcessDialogUtil.showDialog(this, getString(R.string.scm_submitting_str));
        EventRequest request = generateSubmitRequest(this);
        request.open(DOMAIN, "changePhone", EventRequest.Pattern.async);
        request.getSubmitData().put("paraChangePhoneRequest", updateUsernameRequest);
        request.callBack(this);
        request.submit();
    }

    /**
     * The new number without its spaces.
     */
    private String getNewPhone() {
        return phoneEdit.getText().toString().replace(" ", "").trim();
    }

    @Override
    public void changeSuccess(String message) {
        ProcessDialogUtil.closeDialog();
        if (!ActivityUtil.isActive(this)) {
            return;
        }
        // the login page offers the new number
        getAppConfig().setAttribute("login_his_user", getNewPhone());
        ToastTools.centerToast(this, StringUtil.isNotBlank(message) ? message
                : getString(R.string.scm_change_phone_success_str));
        BackUtil.loginOut(this);
    }

    @Override
    public void changeFaild(String message) {
        ProcessDialogUtil.closeDialog();
        if (ActivityUtil.isActive(this)) {
            showPromptMsg(StringUtil.isNotBlank(message) ? message : getString(R.string.scm_change_failed_str));
        }
    }

    @Override
    public void onSendVerifyCodeSuccess() {
        if (ActivityUtil.isActive(this)) {
            ToastTools.centerToast(this, getString(R.string.scm_change_phone_code_sent_str));
        }
    }

    @Override
    public void onSendVerifyCodeFailed(String errorMessage) {
        sendCodeFailed(errorMessage);
    }

    @Override
    public void onError(String errorMessage) {
        sendCodeFailed(errorMessage);
    }

    private void sendCodeFailed(String errorMessage) {
        if (ActivityUtil.isActive(this)) {
            sendCodeBtn.stopCountDown();
            showPromptMsg(StringUtil.isNotBlank(errorMessage) ? errorMessage
                    : getString(R.string.scm_change_phone_code_failed_str));
        }
    }

    @Override
    public void vertificationCodeByPhoneSuccess() {
        // the tip dialog already told the user to expect the call
    }

    @Override
    public void vertificationCodeByPhoneFaild(String errorMessage) {
        if (ActivityUtil.isActive(this)) {
            showPromptMsg(StringUtil.isNotBlank(errorMessage) ? errorMessage
                    : getString(R.string.scm_change_phone_code_failed_str));
        }
    }

    @Override
    protected void onDestroy() {
        // a countdown still running would keep its timer ticking for a gone page
        if (sendCodeBtn != null) {
            sendCodeBtn.stopCountDown();
        }
        super.onDestroy();
    }
}
