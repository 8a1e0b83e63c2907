package me.andpay.oem.kb.biz.scm.callback.impl;

import java.lang.reflect.Method;

import me.andpay.ma.mvp.base.MvpBaseActivity;
import me.andpay.ma.mvp.base.TiCompatActivity;
import me.andpay.oem.kb.biz.scm.callback.RefreshUserPartyInfoCallback;
import me.andpay.oem.kb.common.contextdata.PartyInfo;
import me.andpay.oem.kb.common.fragment.DhcBaseFragment;
import me.andpay.oem.kb.common.util.ActivityUtil;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;
import me.andpay.timobileframework.util.LogUtil;

/**
 * A background refresh of the session's party (/scm/refreshUserPartyInfo.action). The action has
 * already stored the refreshed party under "party" in the app context, which is what the pages read
 * when they next draw themselves, so a fragment that asked (the home tabs) needs nothing more.
 *
 * An activity's presenter that waits for the refresh (the settlement account step of the real-name
 * flow, which keeps its progress dialog open until then) declares the no-argument methods
 * refreshPartyInfoSuccess() and refreshPartyInfoFailed(); the one that fits is called. Looking them
 * up by name keeps this callback, which the home tabs use too, free of the real-name screens.
 */
@CallBackHandler
public class RefreshUserPartyInfoCallbackImpl implements RefreshUserPartyInfoCallback {

    private static final String TAG = RefreshUserPartyInfoCallbackImpl.class.getName();

    private TiCompatActivity activity;

    public RefreshUserPartyInfoCallbackImpl(TiCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * For a home tab: the tab reads the stored party when it next draws, so no page is told.
     */
    public RefreshUserPartyInfoCallbackImpl(DhcBaseFragment fragment) {
    }

    @Override
    public void refreshPartyInfoSuccess(PartyInfo partyInfo) {
        notifyPresenter("refreshPartyInfoSuccess");
    }

    @Override
    public void refreshPartyInfoFailed(String errorMessage) {
        LogUtil.w(TAG, "refresh party info failed: " + errorMessage);
        notifyPresenter("refreshPartyInfoFailed");
    }

    private void notifyPresenter(String methodName) {
        if (activity == null || !(activity instanceof MvpBaseActivity) || !ActivityUtil.isActive(activity)) {
            return;
        }
        Object presenter = ((MvpBaseActivity<?>) activity).getPresenter();
        if (presenter == null) {
            return;
        }
        Method method;
        try {
            method = presenter.getClass().getMethod(methodName);
        } catch (NoSuchMethodException e) {
            // this presenter does not wait for the refresh
            return;
        }
        try {
            method.invoke(presenter);
        } catch (Exception e) {
            LogUtil.e(TAG, methodName + " of " + presenter.getClass().getName() + " failed", e);
        }
    }
}
