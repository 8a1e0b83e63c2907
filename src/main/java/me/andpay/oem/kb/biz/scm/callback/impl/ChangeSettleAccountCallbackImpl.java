/*
 * Turns the account-change results into one of two endings. networkError and serverError both go
 * through showError, so the user sees the same prompt for either kind of failure.
 */
package me.andpay.oem.kb.biz.scm.callback.impl;

import me.andpay.ac.term.api.cif.PartySettleInfo;
import me.andpay.oem.kb.biz.scm.activity.ScmChangeAccountActivity;
import me.andpay.oem.kb.biz.scm.callback.ChangeSettleAccountCallback;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.util.ActivityUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

/**
 * Result of the settlement account change: closes the progress dialog ChangeAccountPresenter
 * opened; on success stores the settle info read back as "partySettleInfo" and closes the page, on
 * failure shows why.
 */
@CallBackHandler
public class ChangeSettleAccountCallbackImpl implements ChangeSettleAccountCallback {

    /**
     * The page to toast, finish or prompt; it may already be gone when the result arrives.
     */
    private final ScmChangeAccountActivity activity;

    public ChangeSettleAccountCallbackImpl(ScmChangeAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void changeSettlementAccountSuccess(PartySettleInfo partySettleInfo, String bankSourceName) {
        // Closed before the active check, so the dialog never stays open after the page has gone.
        ProcessDialogUtil.closeDialog();
        // Stored even if the page has gone, so later readers of "partySettleInfo" get the new
        // account.
        activity.getAppContext().setAttribute("partySettleInfo", partySettleInfo);
        if (ActivityUtil.isActive(activity)) {
            // A null or blank bank name shows "新账户" in place of the bank.
            ToastTools.centerToast(activity, "结算账户已修改为" + (StringUtil.isNotBlank(bankSourceName) ? bankSourceName : "新账户"));
            activity.finish();
        }
    }

    @Override
    public void networkError(String errorMessage) {
        showError(errorMessage);
    }

    @Override
    public void serverError(String errorMessage) {
        showError(errorMessage);
    }

    private void showError(String errorMessage) {
        ProcessDialogUtil.closeDialog();
        if (ActivityUtil.isActive(activity)) {
            // A null or blank message falls back to a generic retry prompt.
            activity.showPromptMsg(StringUtil.isNotBlank(errorMessage) ? errorMessage : "提交失败，请稍后再试");
        }
    }
}
