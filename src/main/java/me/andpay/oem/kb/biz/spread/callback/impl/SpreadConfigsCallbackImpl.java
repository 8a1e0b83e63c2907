package me.andpay.oem.kb.biz.spread.callback.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import me.andpay.ac.term.api.base.BizParaSet;
import me.andpay.ac.term.api.crif.ActivationCodeStoreVo;
import me.andpay.ac.term.api.ecs.model.TermOrderResponse;
import me.andpay.ac.term.api.extend.SummaryDetailInfo;
import me.andpay.oem.kb.biz.home.share.ShareFragment;
import me.andpay.oem.kb.biz.spread.activity.ImmediatePromotionActivity;
import me.andpay.oem.kb.biz.spread.activity.SpreadDetailActivity;
import me.andpay.oem.kb.biz.spread.callback.SpreadConfigsCallback;
import me.andpay.oem.kb.cmview.PromptDialog;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.repository.AppStateRepository;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.ti.util.CollectionUtil;
import me.andpay.ti.util.MapUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

import roboguice.RoboGuice;

/**
 * Hands the /spread/spreadConfig.action results to the page that asked: the share tab, the
 * promotion page or the referral detail page. Each page gets only the results of its own
 * requests; a result for a page that has closed meanwhile is dropped. The share tab's settings are
 * kept in the app context (login_spread_bizparaset, or nologin_spread_bizparaset before login),
 * where the tab looks first the next time.
 */
@CallBackHandler
public class SpreadConfigsCallbackImpl implements SpreadConfigsCallback {

    /** App-context attribute of the settings loaded while logged in; logout clears it. */
    public static final String LOGIN_CONFIGS_ATTR = "login_spread_bizparaset";

    /** App-context attribute of the settings loaded before login. */
    public static final String NOLOGIN_CONFIGS_ATTR = "nologin_spread_bizparaset";

    /** Pause before the share tab asks again whether the payment made the user a member. */
    static final long PAY_RESULT_QUERY_INTERVAL_MS = 2000;

    /** How many times the share tab asks again after one payment before it gives up. */
    static final int PAY_RESULT_QUERY_LIMIT = 30;

    private static final String DEFAULT_ERROR_MSG = "系统繁忙，请稍后重试";

    /** The share tabs' pending pay-result queries (main thread only). */
    private static final Map<ShareFragment, Integer> PAY_RESULT_QUERIES = new WeakHashMap<>();

    private ShareFragment shareFragment;

    private ImmediatePromotionActivity promotionActivity;

    private SpreadDetailActivity spreadDetailActivity;

    public SpreadConfigsCallbackImpl(ShareFragment shareFragment) {
        this.shareFragment = shareFragment;
    }

    public SpreadConfigsCallbackImpl(ImmediatePromotionActivity promotionActivity) {
        this.promotionActivity = promotionActivity;
    }

    public SpreadConfigsCallbackImpl(SpreadDetailActivity spreadDetailActivity) {
        this.spreadDetailActivity = spreadDetailActivity;
    }

    @Override
    public void getExtendConfigsSuccess(BizParaSet bizParaSet) {
        if (!isActive(shareFragment)) {
            return;
        }
        if (bizParaSet != null && MapUtil.isNotEmpty(bizParaSet.getBizParas())) {
            AppStateRepository appStateRepository = RoboGuice.getInjector(shareFragment.getActivity())
                    .getInstance(AppStateRepository.class);
            String attr = appStateRepository.isLogin() ? LOGIN_CONFIGS_ATTR : NOLOGIN_CONFIGS_ATTR;
            shareFragment.getAppContext().setAttribute(attr, bizParaSet);
        }
        shareFragment.getExtendConfigsSuccess(bizParaSet);
    }

    @Override
    public void getExtendConfigsFailed(String errorMsg) {
        String msg = StringUtil.isNotBlank(errorMsg) ? errorMsg : DEFAULT_ERROR_MSG;
        if (promotionActivity != null) {
            ProcessDialogUtil.closeDialog();
        }
        if (isActive(shareFragment)) {
            new PromptDialog(shareFragment.getActivity(), null, msg).show();
        } else if (isActive(promotionActivity)) {
            promotionActivity.showCenterToast(msg);
        } else if (isActive(spreadDetailActivity)) {
            spreadDetailActivity.showSystemErrorView();
        }
    }

    @Override
    public void getNoDataAvailable(Exception e) {
        if (isActive(shareFragment)) {
            if (ErrorMsgUtil.isNetworkError(e)) {
                shareFragment.showNetworkErrorView();
            } else {
                shareFragment.showSystemErrorView();
            }
        }
    }

    @Override
    public void getPayTokenSuccess(TermOrderResponse termOrderResponse) {
        if (isActive(shareFragment)) {
            shareFragment.getPayTokenSuccess(termOrderResponse);
        }
    }

    @Override
    public void getPayTokenFailed(String errorMsg) {
        if (isActive(shareFragment)) {
            shareFragment.getPayTokenFailed(StringUtil.isNotBlank(errorMsg) ? errorMsg : DEFAULT_ERROR_MSG);
        }
    }

    @Override
    public void queryPayResultSuccess() {
        if (shareFragment == null) {
            return;
        }
        PAY_RESULT_QUERIES.remove(shareFragment);
        if (isActive(shareFragment)) {
            shareFragment.queryPayResultSuccess();
        }
    }

    /**
     * The share tab asks again (through its queryPayResultFailed) after a pause, at most
     * PAY_RESULT_QUERY_LIMIT times for one payment; then it stops and tells the user to refresh
     * later.
     */
    @Override
    public void queryPayResultFailed() {
        if (shareFragment == null) {
            return;
        }
        if (!isActive(shareFragment)) {
            PAY_RESULT_QUERIES.remove(shareFragment);
            return;
        }
        Integer asked = PAY_RESULT_QUERIES.get(shareFragment);
        int count = asked == null ? 1 : asked + 1;
        if (count > PAY_RESULT_QUERY_LIMIT) {
            PAY_RESULT_QUERIES.remove(shareFragment);
            ToastTools.centerToast(shareFragment.getActivity(), "暂未查到支付结果，请稍后下拉刷新");
            return;
        }
        PAY_RESULT_QUERIES.put(shareFragment, count);
        final ShareFragment fragment = shareFragment;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isActive(fragment)) {
                    fragment.queryPayResultFailed();
                } else {
                    PAY_RESULT_QUERIES.remove(fragment);
                }
            }
        }, PAY_RESULT_QUERY_INTERVAL_MS);
    }

    @Override
    public void getActiveCodeSuccess(ActivationCodeStoreVo activationCodeStoreVo) {
        if (isActive(promotionActivity)) {
            promotionActivity.getActiveCodeSuccess(activationCodeStoreVo);
        }
    }

    @Override
    public void getSpreadDetailSuccess(List<SummaryDetailInfo> summaryDetailInfos) {
        if (!isActive(spreadDetailActivity)) {
            return;
        }
        if (CollectionUtil.isEmpty(summaryDetailInfos)) {
            spreadDetailActivity.showNoDataView();
        } else {
            spreadDetailActivity.showContentView();
            spreadDetailActivity.getSpreadDetailSuccess(summaryDetailInfos);
        }
    }

    @Override
    public void getSpreadDetailFailed(Exception e) {
        if (!isActive(spreadDetailActivity)) {
            return;
        }
        if (ErrorMsgUtil.isNetworkError(e)) {
            spreadDetailActivity.showNetworkErrorView();
        } else {
            spreadDetailActivity.showSystemErrorView();
        }
    }

    static boolean isActive(Fragment fragment) {
        return fragment != null && fragment.isAdded() && isActive(fragment.getActivity());
    }

    static boolean isActive(Activity activity) {
        return activity != null && !activity.isFinishing();
    }
}
