/*
 * Runs when the async getShareData request that ImmediatePromotionPresenter submits comes back.
 * Each call first asks SpreadConfigsCallbackImpl.isActive whether the page can still take it. A
 * page that is gone gets no calls, but its progress dialog is still closed. A usable response goes
 * to the page, which closes the dialog itself.
 */
package me.andpay.oem.kb.biz.spread.callback.impl;

import me.andpay.ac.term.api.share.AppShareGenResponse;
import me.andpay.oem.kb.biz.scm.callback.ShareInvitationCallback;
import me.andpay.oem.kb.biz.spread.activity.ImmediatePromotionActivity;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

/**
 * Hands the promotion page the share contents (/biz/shareInvitation.action getShareData). On
 * failure, or when no contents came, it closes the progress dialog and says so.
 */
@CallBackHandler
public class SpreadShareCallbackImpl implements ShareInvitationCallback {

    /**
     * Shown when the failure carries no readable message.
     */
    private static final String DEFAULT_ERROR_MSG = "获取分享信息失败，请稍后重试";

    private final ImmediatePromotionActivity activity;

    public SpreadShareCallbackImpl(ImmediatePromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getShareInfoSuccess(AppShareGenResponse appShareGenResponse) {
        if (!SpreadConfigsCallbackImpl.isActive(activity)) {
            // The page's own success handler will not run to close the dialog, so it is closed
            // here.
            ProcessDialogUtil.closeDialog();
            return;
        }
        if (appShareGenResponse == null) {
            // A null response takes the failure path with no message, so the dialog closes and
            // DEFAULT_ERROR_MSG is shown.
            getShareInfoFailed(null);
            return;
        }
        activity.getShareInfoSuccess(appShareGenResponse);
    }

    @Override
    public void getShareInfoFailed(String errorMsg) {
        // Closed before the activity check, so the dialog comes down even when the page is gone.
        ProcessDialogUtil.closeDialog();
        if (!SpreadConfigsCallbackImpl.isActive(activity)) {
            return;
        }
        // A null or blank message such as "  " falls back to DEFAULT_ERROR_MSG.
        activity.showCenterToast(StringUtil.isNotBlank(errorMsg) ? errorMsg : DEFAULT_ERROR_MSG);
    }
}
