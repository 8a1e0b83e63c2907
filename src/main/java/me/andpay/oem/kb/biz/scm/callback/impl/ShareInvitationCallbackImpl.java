package me.andpay.oem.kb.biz.scm.callback.impl;

import me.andpay.ac.term.api.share.AppShareGenResponse;
import me.andpay.oem.kb.biz.home.me.MeFragment;
import me.andpay.oem.kb.biz.scm.callback.ShareInvitationCallback;
import me.andpay.oem.kb.biz.scm.helper.ShareHelper;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.util.ActivityUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

/**
 * Share contents for 分享APP on the Me tab (/biz/shareInvitation.action getShareData): closes the
 * progress dialog MePresenter opened, then lets the user pick a channel (ShareHelper) to share the
 * contents through, or says the contents could not be had.
 */
@CallBackHandler
public class ShareInvitationCallbackImpl implements ShareInvitationCallback {

    /**
     * The channels offered, as ShareSDK platform names.
     */
    private static final String[] SHARE_TYPES = {"Wechat", "WechatMoments", "QQ", "QZone"};

    private final MeFragment page;

    public ShareInvitationCallbackImpl(MeFragment page) {
        this.page = page;
    }

    @Override
    public void getShareInfoSuccess(AppShareGenResponse appShareGenResponse) {
        if (appShareGenResponse == null) {
            getShareInfoFailed(null);
            return;
        }
        ProcessDialogUtil.closeDialog();
        if (ActivityUtil.isActive(page)) {
            new ShareHelper(page.getActivity()).showCustomShareDialog(appShareGenResponse, SHARE_TYPES);
        }
    }

    @Override
    public void getShareInfoFailed(String errorMsg) {
        ProcessDialogUtil.closeDialog();
        if (ActivityUtil.isActive(page)) {
            ToastTools.centerToast(page.getActivity(),
                    StringUtil.isNotBlank(errorMsg) ? errorMsg : "获取分享信息失败，请稍后重试");
        }
    }
}
