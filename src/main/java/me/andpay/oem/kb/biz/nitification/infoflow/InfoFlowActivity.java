/*
 * The activity is the passive view of InfoFlowPresenter. doCreate wires the list, the refresh
 * layout and the retry listener, and the presenter then drives the screen through the show
 * methods. mFlowInfoCards is the list the adapter reads and the click listener indexes, so it is
 * refilled in place, never reassigned. The loading layout and the refresh layout take turns: each
 * state view hides the refresh layout, and showContentView brings it back.
 */
package me.andpay.oem.kb.biz.nitification.infoflow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.andpay.ac.term.api.ifs.model.BizAction;
import me.andpay.ma.lib.ui.refresh.PullRefreshLayout;
import me.andpay.ma.lib.ui.refresh.api.RefreshLayout;
import me.andpay.ma.lib.ui.refresh.listener.OnRefreshListener;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.app.module.PageRouterModuleManager;
import me.andpay.oem.kb.biz.nitification.infoflow.helper.FlowInfoCardConvertor;
import me.andpay.oem.kb.biz.nitification.infoflow.vlayout.FowInfoCardLinearAdapter;
import me.andpay.oem.kb.cmview.TiLoadingDataLayout;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.activity.DhcBackActivity;
import me.andpay.oem.kb.dao.model.FlowInfoCard;
import me.andpay.ti.util.StringUtil;

import roboguice.inject.ContentView;

/**
 * 消息中心: the info flow, one card per record (image, text or rich text), newest first, with pull
 * to refresh and full-screen loading, empty and error views. Tapping a card or one of its buttons
 * opens the action's address through the page router.
 */
@ContentView(R.layout.dhc_activity_info_flow)
public class InfoFlowActivity extends DhcBackActivity<InfoFlowPresenter> {

    @BindView(R.id.layout_loading_data)
    TiLoadingDataLayout mTiLoadingDataLayout;

    @BindView(R.id.swipe_container)
    PullRefreshLayout mPullRefreshLayout;

    @BindView(R.id.main_view)
    RecyclerView mRecyclerView;

    private FowInfoCardLinearAdapter mAdapter;

    /**
     * Shared with the adapter and the click guard; it is cleared and refilled, never replaced, so
     * all three see the same rows.
     */
    private List<FlowInfoCard> mFlowInfoCards = new ArrayList<>();

    /**
     * Opens the info flow; no extras. Any context names the package; start it from an activity or
     * fragment.
     */
    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, InfoFlowActivity.class);
    }

    @Override
    protected void doCreate(Bundle savedInstanceState) {
        initRecyclerView();
        initRefreshLayout();
        mTiLoadingDataLayout.setOperationListener(new TiLoadingDataLayout.OperationListener() {
            @Override
            public void onRefetch() {
                // Retry from an error view goes to the presenter, which shows the loading view
                // again before reloading.
                getPresenter().onRefetch();
            }
        });
        // The presenter's onCreate starts the first load, so the views must be ready first.
        super.doCreate(savedInstanceState);
    }

    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        mRecyclerView.setAdapter(delegateAdapter);

        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        // One dimension serves as the left and right margin and as the gap between cards.
        int space = getResources().getDimensionPixelSize(R.dimen.dhc_space_short);
        layoutHelper.setMarginLeft(space);
        layoutHelper.setMarginRight(space);
        layoutHelper.setDividerHeight(space);
        mAdapter = new FowInfoCardLinearAdapter(this, layoutHelper, mFlowInfoCards);
        mAdapter.setOnItemClickListener(new FowInfoCardLinearAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position of -1, or one past the end after the list was refilled, opens nothing
                // instead of throwing.
                if (position >= 0 && position < mFlowInfoCards.size()) {
                    // A tap on the card body opens the card's main action as chosen by the
                    // convertor.
                    openBizAction(FlowInfoCardConvertor.getMainAction(mFlowInfoCards.get(position)));
                }
            }

            @Override
            public void onButtonClicked(BizAction bizAction) {
                openBizAction(bizAction);
            }

            @Override
            public void onMainClicked(BizAction bizAction) {
                openBizAction(bizAction);
            }
        });
        // The delegate adapter holds this single linear adapter, so positions in the list are
        // positions in mFlowInfoCards.
        delegateAdapter.setAdapters(Collections.<DelegateAdapter.Adapter>singletonList(mAdapter));
    }

    private void initRefreshLayout() {
        mPullRefreshLayout.setEnableRefresh(true);
        // Load more is off because each load returns the whole flow; a pull reloads all of it.
        mPullRefreshLayout.setEnableLoadMore(false);
        mPullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The presenter calls finishRefresh on both success and failure, so the spinner
                // always stops.
                getPresenter().loadInfoFlow();
            }
        });
    }

    /**
     * Opens the action's address (a web address or a page route); an action without one does
     * nothing.
     */
    private void openBizAction(BizAction bizAction) {
        // An action that is null or has a blank address is ignored.
        if (bizAction != null && StringUtil.isNotBlank(bizAction.getActionUrl())) {
            PageRouterModuleManager.openWithRoute(this, bizAction.getActionUrl(), null);
        }
    }

    public void showFlowInfoCards(List<FlowInfoCard> flowInfoCards) {
        // The rows are copied into the held list so the adapter and the click guard index the same
        // data.
        mFlowInfoCards.clear();
        mFlowInfoCards.addAll(flowInfoCards);
        mAdapter.setFlowInfoCards(mFlowInfoCards);
        // A full redraw, since the whole list may have changed.
        mAdapter.notifyDataSetChanged();
        // Showing content also restores the refresh layout that a state view hid.
        showContentView();
    }

    public void finishRefresh() {
        mPullRefreshLayout.finishRefresh();
    }

    public void showLoadError(String error) {
        // Used for failures after the first successful load, when the list stays visible.
        ToastTools.centerToast(this, error);
    }

    /**
     * Each state view hides the list; only showContentView shows it again.
     */
    public void showLoadingView() {
        // Hiding the refresh layout also disables pulling while a full-screen state shows.
        mPullRefreshLayout.setVisibility(View.GONE);
        mTiLoadingDataLayout.showLoadingView();
    }

    public void showNoDataView() {
        mPullRefreshLayout.setVisibility(View.GONE);
        mTiLoadingDataLayout.showNoDataView();
    }

    public void showSystemErrorView() {
        mPullRefreshLayout.setVisibility(View.GONE);
        mTiLoadingDataLayout.showSystemErrorView();
    }

    public void showNetworkErrorView() {
        mPullRefreshLayout.setVisibility(View.GONE);
        mTiLoadingDataLayout.showNetErrorView();
    }

    public void showContentView() {
        // The only place the refresh layout becomes visible again.
        mPullRefreshLayout.setVisibility(View.VISIBLE);
        mTiLoadingDataLayout.showContentView();
    }
}
