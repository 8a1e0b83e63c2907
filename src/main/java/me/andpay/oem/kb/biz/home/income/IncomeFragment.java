package me.andpay.oem.kb.biz.home.income;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.math.BigDecimal;
import java.math.RoundingMode;

import me.andpay.ac.term.api.cas.CashAcct;
import me.andpay.ma.lib.ui.StatusBarUtil;
import me.andpay.ma.lib.ui.refresh.PullRefreshLayout;
import me.andpay.ma.lib.ui.refresh.api.RefreshLayout;
import me.andpay.ma.lib.ui.refresh.listener.OnRefreshListener;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.home.card.helper.CommonHelper;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.fragment.TiImmerseFragment;
import me.andpay.ti.util.StringUtil;

import roboguice.inject.ContentView;

/**
 * 收益 tab of the home page: the withdrawable balance, and the ways into the income list and the
 * withdraw screen. Logged out it shows no balance and asks the user to log in; both ways then lead
 * to login. The balance is loaded again each time the tab is shown or the home page resumes.
 */
@ContentView(R.layout.dhc_fragment_income)
public class IncomeFragment extends TiImmerseFragment<IncomePresenter> {

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;

    @BindView(R.id.swipe_container)
    PullRefreshLayout mPullRefreshLayout;

    @BindView(R.id.tv_income_balance)
    TextView balanceTv;

    @BindView(R.id.tv_income_login_tip)
    TextView loginTipTv;

    @Override
    protected void doViewCreated(View view, Bundle savedInstanceState) {
        super.doViewCreated(view, savedInstanceState);
        initSwipeRefreshLayout();
    }

    @Override
    protected void onResumeProcess() {
        super.onResumeProcess();
        // A hidden tab loads when it is shown again.
        if (!isHidden()) {
            getPresenter().start();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getPresenter().start();
        }
    }

    private void initSwipeRefreshLayout() {
        mPullRefreshLayout.setEnableRefresh(true);
        mPullRefreshLayout.setEnableLoadMore(false);
        mPullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getPresenter().start();
            }
        });
    }

    /**
     * 收益明细
     */
    @OnClick(R.id.layout_income_list)
    void onIncomeListClick() {
        getPresenter().onIncomeListClick();
    }

    /**
     * 提现
     */
    @OnClick(R.id.btn_income_withdraw)
    void onWithdrawClick() {
        getPresenter().onWithdrawClick();
    }

    /**
     * Only false does anything: it ends a pull-to-refresh.
     */
    public void setLoadingIndicator(boolean active) {
        if (!active) {
            mPullRefreshLayout.finishRefresh();
        }
    }

    /**
     * The withdrawable balance with two decimals and the unit in dhc_income_account_balance, the
     * unit drawn smaller in the secondary text colour. A party without a cash account shows 0.00.
     */
    public void showCashAcct(CashAcct cashAcct) {
        loginTipTv.setVisibility(View.GONE);
        BigDecimal balance = cashAcct == null ? null : cashAcct.getAcctAvaliableBalance();
        if (balance == null) {
            balance = BigDecimal.ZERO;
        }
        String balanceText = String.format(getResources().getString(R.string.dhc_income_account_balance),
                balance.setScale(2, RoundingMode.HALF_UP).toPlainString());
        // As in the income list, the span covers the last character, the unit.
        int end = StringUtil.length(balanceText);
        int start = end - 1;
        int color = getResources().getColor(R.color.dhc_common_text_3);
        int size = Math.round(getResources().getDimension(R.dimen.dhc_font_size_1));
        balanceTv.setText(CommonHelper.getTextSpanStyle(balanceText, start, end, color, size));
    }

    public void showUnLoginView() {
        balanceTv.setText(R.string.dhc_income_no_balance);
        loginTipTv.setVisibility(View.VISIBLE);
    }

    /**
     * The balance on screen stays as it was.
     */
    public void showLoadCashAcctError(String errorMsg) {
        ToastTools.centerToast(getActivity(), errorMsg);
    }

    @Override
    protected void setStatusBar() {
        // Light status bar icons exist only from API 23 (M); older versions get a translucent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
            StatusBarUtil.setLightMode(getActivity());
        } else {
            StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 150, null);
        }
        initFakeStatusBarHeight();
    }

    /**
     * Sizes the placeholder view to the status bar, so the page starts below it.
     */
    private void initFakeStatusBarHeight() {
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(getTiApplication());
        fakeStatusBar.requestLayout();
    }
}
