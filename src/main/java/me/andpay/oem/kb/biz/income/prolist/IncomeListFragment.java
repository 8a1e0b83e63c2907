/*
 * Shows the income list as a RecyclerView inside a pull-to-refresh layout, with a loading-state
 * layout for loading, empty and error screens. It forwards user actions to IncomeListPresenter:
 * pull to refresh, load more, and retry from an error screen. The presenter calls back through the
 * View methods. Each state method toggles the visibility of the refresh layout against the
 * loading-state layout. Data methods either swap the adapter's list or append to it.
 */
package me.andpay.oem.kb.biz.income.prolist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import me.andpay.ac.term.api.cas.CashAcctTxn;
import me.andpay.ma.lib.ui.refresh.PullRefreshLayout;
import me.andpay.ma.lib.ui.refresh.api.RefreshLayout;
import me.andpay.ma.lib.ui.refresh.listener.OnLoadMoreListener;
import me.andpay.ma.lib.ui.refresh.listener.OnRefreshListener;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.income.prolist.adapter.IncomeListAdapter;
import me.andpay.oem.kb.biz.income.prolist.holder.DividerItemDecoration;
import me.andpay.oem.kb.cmview.TiLoadingDataLayout;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.fragment.TiImmerseFragment;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;

import roboguice.inject.ContentView;

/**
 *
 * 收益列表界面
 */
@ContentView(R.layout.dhc_fragment_income_list)
public class IncomeListFragment extends TiImmerseFragment<IncomeListPresenter> implements IncomeListContract.View {

    /**
     * Cached by initData and used for finishing the screen, the progress dialog and toasts.
     */
    private Activity mActivity;
    private Context mContext;

    private IncomeListAdapter mIncomeListAdapter;

    @BindView(R.id.pre_btn_back)
    View backView;

    @BindView(R.id.layout_loading_data)
    TiLoadingDataLayout mTiLoadingDataLayout;

    @BindView(R.id.swipe_container)
    PullRefreshLayout mPullRefreshLayout;//刷新

    @BindView(R.id.main_view)
    RecyclerView mRecyclerView;


    @Override
    protected void doViewCreated(View view, Bundle savedInstanceState) {
        super.doViewCreated(view, savedInstanceState);
        // The adapter must exist before initRecyclerView attaches it, and the presenter starts
        // only after all views are wired, so results never arrive at an unbound list.
        initSwipeRefreshLayout();
        initData();
        initAdapter();
        initRecyclerView();

        mTiLoadingDataLayout.setOperationListener(new TiLoadingDataLayout.OperationListener() {
            @Override
            public void onRefetch() {
                // Retry from an error screen passes false, so no blocking progress dialog is
                // shown; the presenter shows the loading view instead.
                getPresenter().onRefetch(false);
            }
        });

        getPresenter().start();
    }

    @OnClick(R.id.pre_btn_back)
    void onPreButtonClick() {
        back();
    }

    private void back() {
        mActivity.finish();
    }

    private void initSwipeRefreshLayout() {
        mPullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull to refresh reloads the first page through the same path as the initial
                // load.
                getPresenter().start();
            }
        });
        mPullRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Passes the adapter's current rows so the presenter can ask for the page that
                // follows them.
                getPresenter().loadMoreData(mIncomeListAdapter.getCashAcctTxns());
            }
        });
    }

    private void initAdapter() {
        // The guard keeps an existing adapter and its rows if the view is created again while the
        // fragment instance survives.
        if (mIncomeListAdapter == null) {
            // Starts from an empty list until showDatas supplies real rows.
            mIncomeListAdapter = new IncomeListAdapter(getActivity(), Collections.<CashAcctTxn>emptyList());
        }
    }

    private void initData() {
        mActivity = getActivity();
        mContext = getTiApplication();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mIncomeListAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), 1);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
    }

    /**
     * True shows a blocking progress dialog. False also ends any pull-refresh or load-more
     * animation, so one call closes whichever indicator was in use.
     */
    @Override
    public void setLoadingIndicator(boolean active) {
        if(active) {
            ProcessDialogUtil.showSafeDialog(mActivity);
        } else {
            mPullRefreshLayout.finishRefresh();
            mPullRefreshLayout.finishLoadMore();
            ProcessDialogUtil.closeDialog();
        }
    }

    /**
     * Each non-content state hides the refresh layout entirely, so the list cannot be pulled while
     * the loading-state layout covers it.
     */
    @Override
    public void showLoadingView() {
        mPullRefreshLayout.setVisibility(View.GONE);
        mTiLoadingDataLayout.showLoadingView();
    }

    @Override
    public void showNoDataView() {
        mPullRefreshLayout.setVisibility(View.GONE);
        mTiLoadingDataLayout.showNoDataView();
    }

    @Override
    public void showSystemErrorView() {
        mPullRefreshLayout.setVisibility(View.GONE);
        mTiLoadingDataLayout.showSystemErrorView();
    }

    @Override
    public void showNetworkErrorView() {
        mPullRefreshLayout.setVisibility(View.GONE);
        mTiLoadingDataLayout.showNetErrorView();
    }

    @Override
    public void showContentView() {
        mPullRefreshLayout.setVisibility(View.VISIBLE);
        mTiLoadingDataLayout.showContentView();
    }

    @Override
    public void showDatas(List<CashAcctTxn> cashAcctTxns) {
        // Guava copies the list into a new LinkedList, so later appends from showMoreDatas never
        // change the list the presenter passed in.
        mIncomeListAdapter.setCashAcctTxns(Lists.newLinkedList(cashAcctTxns));
        mIncomeListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadDatasError(String errorMsg) {
        ToastTools.centerToast(mActivity, errorMsg);
    }

    @Override
    public void showMoreDatas(List<CashAcctTxn> cashAcctTxns) {
        // Adds the new page after the existing rows, and the full refresh redraws the whole list.
        mIncomeListAdapter.addCashAcctTxns(cashAcctTxns);
        mIncomeListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreDatasError(String errorMsg) {
        ToastTools.centerToast(mActivity, errorMsg);
    }
}
