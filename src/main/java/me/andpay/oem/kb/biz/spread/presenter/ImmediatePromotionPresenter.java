package me.andpay.oem.kb.biz.spread.presenter;

import java.util.HashMap;
import java.util.Map;

import me.andpay.ac.term.api.share.AppShareGenRequest;
import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.biz.spread.activity.ImmediatePromotionActivity;
import me.andpay.oem.kb.biz.spread.callback.impl.SpreadShareCallbackImpl;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.timobileframework.mvc.EventRequest;

/**
 * Presenter of the promotion page: fetches the user's share contents (whose link carries the
 * user's referral) for the QR code and for sharing to other apps.
 */
public class ImmediatePromotionPresenter extends BasePresenter<ImmediatePromotionActivity> {

    /** The app's share template, the same one the Me tab's "share the app" uses. */
    static final String SHARE_TEMPLATE_ID = "stp_exhibition_oem_genyao_share";

    /** The key the getShareData action reads the request from. */
    private static final String SHARE_GEN_REQUEST_EXTRA = "share_gen_request_extra";

    /**
     * Asks for the share contents; the page's getShareInfoSuccess gets them and closes the
     * progress dialog shown meanwhile.
     */
    public void jumpToShareApp() {
        EventRequest request = generateSubmitRequest();
        request.open("/biz/shareInvitation.action", "getShareData", EventRequest.Pattern.async);
        request.callBack(new SpreadShareCallbackImpl(getPage()));

        AppShareGenRequest appShareGenRequest = new AppShareGenRequest();
        appShareGenRequest.setTemplateId(SHARE_TEMPLATE_ID);
        Map<String, Object> submitData = new HashMap<>();
        submitData.put(SHARE_GEN_REQUEST_EXTRA, appShareGenRequest);
        // Shown before submitting, so that an early answer closes it rather than meets no dialog.
        ProcessDialogUtil.showDialog(getPage(), "获取分享信息");
        request.submit(submitData);
    }
}
