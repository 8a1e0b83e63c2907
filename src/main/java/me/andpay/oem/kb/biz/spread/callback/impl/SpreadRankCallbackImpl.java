package me.andpay.oem.kb.biz.spread.callback.impl;

import me.andpay.ac.term.api.extend.SummaryInfo;
import me.andpay.ac.term.api.mbs.model.MemberInfoVo;
import me.andpay.oem.kb.biz.home.share.ShareFragment;
import me.andpay.oem.kb.biz.spread.callback.SpreadRankCallback;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.ti.util.MapUtil;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

/**
 * Hands the share tab its membership and referral totals. A failure, or totals the tab cannot
 * use, shows the tab's error view (from which the user can load again); a result for a tab that
 * has gone is dropped.
 */
@CallBackHandler
public class SpreadRankCallbackImpl implements SpreadRankCallback {

    private final ShareFragment shareFragment;

    public SpreadRankCallbackImpl(ShareFragment shareFragment) {
        this.shareFragment = shareFragment;
    }

    @Override
    public void getRankSuccess(MemberInfoVo memberInfoVo) {
        if (SpreadConfigsCallbackImpl.isActive(shareFragment)) {
            shareFragment.getRankSuccess(memberInfoVo);
        }
    }

    @Override
    public void getRankFailed(Exception e) {
        showErrorView(e);
    }

    /**
     * The tab goes on only with a numeric currentmemberNum; without one it would keep its loading
     * view for good.
     */
    @Override
    public void getSummaryReferrerSuccess(SummaryInfo summaryInfo) {
        if (!SpreadConfigsCallbackImpl.isActive(shareFragment)) {
            return;
        }
        if (summaryInfo == null || MapUtil.isEmpty(summaryInfo.getSummaryInfo())) {
            shareFragment.showSystemErrorView();
            return;
        }
        try {
            shareFragment.getSummaryReferrer(summaryInfo);
        } catch (NumberFormatException e) {
            shareFragment.showSystemErrorView();
        }
    }

    @Override
    public void getSummaryReferrerFailed(Exception e) {
        showErrorView(e);
    }

    private void showErrorView(Exception e) {
        if (!SpreadConfigsCallbackImpl.isActive(shareFragment)) {
            return;
        }
        if (ErrorMsgUtil.isNetworkError(e)) {
            shareFragment.showNetworkErrorView();
        } else {
            shareFragment.showSystemErrorView();
        }
    }
}
