/*
 * Checks that a referral code was typed, shows a progress dialog and sends the trimmed code as an
 * async request. The reply comes back to bindSuccess or bindFailed. Both callbacks close the
 * dialog first and touch the screen only while the page is still active. On success the page
 * toasts and finishes; on failure it shows the server's message or a fallback.
 */
package me.andpay.oem.kb.biz.scm.activity;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.scm.callback.ReferrerCallback;
import me.andpay.oem.kb.biz.scm.presenter.MyRefereePresenter;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.activity.DhcBackActivity;
import me.andpay.oem.kb.common.util.ActivityUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.EventRequest;

import roboguice.inject.ContentView;

/**
 * 推荐人: the user types the referral code of the person who recommended the app, and the server
 * links the two (/scm/refereeAction.action bindReferrer). This page is the request's handler. The
 * details page shows the referrer's name once it has refreshed the party.
 */
@ContentView(R.layout.dhc_scm_my_referee_layout)
public class MyRefereeActivity extends DhcBackActivity<MyRefereePresenter> implements ReferrerCallback {

    /**
     * Filled in by the binding class when the page is bound.
     */
    @BindView(R.id.scm_referee_code_edit)
    EditText codeEdit;

    @OnClick(R.id.scm_referee_submit_btn)
    void onSubmitClick() {
        // The typed code is trimmed, so a code of only spaces counts as blank and nothing is sent.
        String code = codeEdit.getText().toString().trim();
        if (StringUtil.isBlank(code)) {
            ToastTools.centerToast(this, getString(R.string.scm_referee_code_empty_str));
            return;
        }
        // The dialog stays open until one of the callbacks closes it.
        ProcessDialogUtil.showDialog(this, getString(R.string.scm_submitting_str));
        EventRequest request = generateSubmitRequest(this);
        request.open("/scm/refereeAction.action", "bindReferrer", EventRequest.Pattern.async);
        // The server reads the code under this key.
        request.getSubmitData().put("referrerCodePara", code);
        request.callBack(this);
        request.submit();
    }

    @Override
    public void bindSuccess() {
        // The dialog is closed before the activity check, so it is dismissed even if the page is
        // no longer active.
        ProcessDialogUtil.closeDialog();
        if (ActivityUtil.isActive(this)) {
            ToastTools.centerToast(this, getString(R.string.scm_referee_success_str));
            finish();
        }
    }

    @Override
    public void bindFailed(String errorMessage) {
        ProcessDialogUtil.closeDialog();
        if (ActivityUtil.isActive(this)) {
            // An empty message from the server falls back to the generic failure text.
            showPromptMsg(StringUtil.isNotBlank(errorMessage) ? errorMessage
                    : getString(R.string.scm_submit_failed_str));
        }
    }
}
