package me.andpay.oem.kb.common.fragment;

import android.os.Build;

import me.andpay.ma.lib.ui.StatusBarUtil;
import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.R;

/**
 * A fragment that styles the status bar itself each time it is shown: on resume while visible,
 * and when it is un-hidden in a tab host that shows and hides its fragments. Subclasses that draw
 * under the bar override setStatusBar.
 */
public class TiImmerseFragment<P extends BasePresenter> extends DhcBaseFragment<P> {

    @Override
    protected void onResumeProcess() {
        super.onResumeProcess();
        // Hidden tabs are resumed with their host too; only the visible one owns the bar.
        if (!isHidden()) {
            setStatusBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setStatusBar();
        }
    }

    /**
     * By default the bar gets the colours DhcBaseActivity gives it.
     */
    protected void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColorNoTranslucent(getActivity(), getResources().getColor(R.color.colorPrimary));
            StatusBarUtil.setLightMode(getActivity());
        } else {
            StatusBarUtil.setColorNoTranslucent(getActivity(), getResources().getColor(R.color.colorPrimaryDark));
        }
    }
}
