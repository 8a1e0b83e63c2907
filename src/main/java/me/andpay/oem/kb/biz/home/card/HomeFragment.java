/*
 * Renders the home screen as one RecyclerView built from vlayout sub-adapters for banners,
 * notifications, bound cards and a footer, inside a pull-to-refresh layout with a separate
 * loading/error layout beside it. The presenter is started once the view exists and again on every
 * pull, and it pushes a HomeInfo into showHomeInfos, which hands each section its slice. Clicks
 * inside any adapter go unchanged to the presenter. An EventBus subscription, held from view
 * creation to onDestroy, lets new info-flow cards replace the notification section's cards between
 * full loads.
 */
package me.andpay.oem.kb.biz.home.card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.inject.Inject;

import de.greenrobot.event.EventBus;

import java.util.LinkedList;
import java.util.List;

import me.andpay.ac.term.api.cms.CampaignInfo;
import me.andpay.ma.lib.ui.StatusBarUtil;
import me.andpay.ma.lib.ui.refresh.PullRefreshLayout;
import me.andpay.ma.lib.ui.refresh.api.RefreshLayout;
import me.andpay.ma.lib.ui.refresh.listener.OnRefreshListener;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.app.module.PageRouterModuleManager;
import me.andpay.oem.kb.biz.home.card.adapter.BannerAdapter;
import me.andpay.oem.kb.biz.home.card.adapter.CardAdapter;
import me.andpay.oem.kb.biz.home.card.adapter.FooterAdapter;
import me.andpay.oem.kb.biz.home.card.adapter.NotificationAdapter;
import me.andpay.oem.kb.biz.home.card.data.BindCard;
import me.andpay.oem.kb.biz.home.card.data.HomeInfo;
import me.andpay.oem.kb.biz.home.card.helper.DhcHelper;
import me.andpay.oem.kb.biz.home.card.helper.HomeInfoConvertor;
import me.andpay.oem.kb.biz.home.card.helper.VLayoutHelper;
import me.andpay.oem.kb.biz.home.util.RefreshUtil;
import me.andpay.oem.kb.biz.nitification.infoflow.InfoFlowActivity;
import me.andpay.oem.kb.cmview.TiLoadingDataLayout;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.fragment.TiImmerseFragment;
import me.andpay.oem.kb.common.repository.AppStateRepository;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.oem.kb.dao.model.FlowInfoCard;

import roboguice.inject.ContentView;

@ContentView(R.layout.dhc_fragment_home)
public class HomeFragment extends TiImmerseFragment<HomePresenter> implements HomeContract.View {

    private static final String TAG = "HomeFragment";

    /**
     * Compile-time switches: each true flag both adds its adapter to the delegate list in
     * initVLayout and lets showHomeInfos feed it, so setting one to false drops that section from
     * the screen.
     */
    private static final boolean BANNER_LAYOUT = true;
    private static final boolean NOTIFICATION_LAYOUT = true;
    private static final boolean CARD_LAYOUT = true;
    private static final boolean FOOTER_LAYOUT = true;

    @Inject
    private AppStateRepository mAppStateRepository;

    private Context mContext;
    private Activity mActivity;

    @BindView(R.id.layout_loading_data)
    TiLoadingDataLayout mTiLoadingDataLayout;

    @BindView(R.id.main_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_container)
    PullRefreshLayout mPullRefreshLayout;

    private DelegateAdapter mDelegateAdapter;

    private BannerAdapter mBannerAdapter;
    private NotificationAdapter mNotificationAdapter;
    private CardAdapter mCardAdapter;
    private FooterAdapter mFooterAdapter;

    private List<DelegateAdapter.Adapter> mAdapters;

    /**
     * Last HomeInfo shown; an EventBus update reuses its announcement messages, and it stays null
     * until the first successful load.
     */
    private HomeInfo mHomeInfo;

    private int offsetToStart = 0;

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;

    @Override
    protected void doViewCreated(android.view.View view, Bundle savedInstanceState) {
        // Registered before the superclass setup so card events posted from this point reach
        // onEventMainThread; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        super.doViewCreated(view, savedInstanceState);
        mActivity = getActivity();
        // The application context, not the activity, is used for the adapters, item spacing and
        // the info-flow intent.
        mContext = getTiApplication();
        initSwipeRefreshLayout();
        initVLayout();
        // The retry action in the loading/error layout reloads without the blocking dialog; the
        // presenter switches back to the loading view before fetching.
        mTiLoadingDataLayout.setOperationListener(new TiLoadingDataLayout.OperationListener() {
            @Override
            public void onRefetch() {
                getPresenter().onRefetch(false);
            }
        });
        // The first load starts only after the refresh layout and adapters exist, because the
        // result callbacks write into them.
        getPresenter().start();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Party info is refreshed each time the fragment becomes visible again; hiding it does
        // nothing.
        if (!hidden)
            RefreshUtil.refreshPartyInfo(this);
    }

    /**
     * EventBus calls this on the main thread for each posted List of FlowInfoCard. Announcement
     * messages come from the cached HomeInfo, so the event is ignored until a load has succeeded;
     * only the info cards are replaced, after conversion by HomeInfoConvertor.
     */
    public void onEventMainThread(List<FlowInfoCard> cards) {
        if (mHomeInfo != null) {
            mNotificationAdapter.setPair(Pair.create(mHomeInfo.getAnnounceMsgs(),
                    HomeInfoConvertor.convertToInfoCards(cards)
            ));
            mNotificationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initSwipeRefreshLayout() {
        // Pull-down is enabled and load-more disabled. A pull restarts the presenter's full load,
        // and the spinner stops when setLoadingIndicator(false) calls finishRefresh.
        mPullRefreshLayout.setEnableRefresh(true);
        mPullRefreshLayout.setEnableLoadMore(false);
        mPullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getPresenter().start();
            }
        });
    }

    private void initVLayout() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);

        mRecyclerView.setLayoutManager(layoutManager);
        // Adds the same bottom gap, from VLayoutHelper.getItemSpace, under every item in every
        // section.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, 0, VLayoutHelper.getItemSpace(mContext));
            }
        };
        mRecyclerView.addItemDecoration(itemDecoration);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(3, 3);
        viewPool.setMaxRecycledViews(4, 3);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Each scroll event stores the layout manager's offset from the start and
                // reapplies the status bar styling and fake status bar height.
                offsetToStart = layoutManager.getOffsetToStart();
                setStatusBar();
            }
        });

        // The true flag tells vlayout that view types are consistent across the sub-adapters, so
        // the shared pool above can reuse views between them.
        mDelegateAdapter = new DelegateAdapter(layoutManager, true);
        mRecyclerView.setAdapter(mDelegateAdapter);

        mBannerAdapter = VLayoutHelper.createBannerAdapter(mContext);
        mBannerAdapter.setOnBannerClickListener(new BannerAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClick(CampaignInfo campaignInfo) {
                getPresenter().onBannerClick(campaignInfo);
            }
        });

        mNotificationAdapter = VLayoutHelper.createNotificationAdapter(mContext);
        mNotificationAdapter.setOnNotificationClickListener(new NotificationAdapter.OnNotificationClickListener() {
            @Override
            public void onNotificationClick() {
                getPresenter().onNotificationClick();
            }
        });

        mCardAdapter = VLayoutHelper.createCardAdapter(mContext);
        mCardAdapter.setOnCardClickListener(new CardAdapter.OnCardClickListener() {
            @Override
            public void onQueryDebtClick(BindCard bindCard) {
                getPresenter().onQueryDebtClick(bindCard);
            }

            @Override
            public void onCardClick(BindCard bindCard) {
                getPresenter().onCardClick(bindCard);
            }
        });

        mFooterAdapter = VLayoutHelper.createFooterAdapter(mContext);
        // Both footer taps, the add button and the card view, lead to the same add-card flow in
        // the presenter.
        mFooterAdapter.setOnFooterClickListener(new FooterAdapter.OnFooterClickListener() {
            @Override
            public void onAddCardClick() {
                getPresenter().onAddCardClick();
            }

            @Override
            public void onCardViewClick() {
                getPresenter().onAddCardClick();
            }
        });

        // Insertion order here is the on-screen order: banner, notifications, cards, footer.
        mAdapters = new LinkedList<>();

        if (BANNER_LAYOUT) {
            mAdapters.add(mBannerAdapter);
        }
        if (NOTIFICATION_LAYOUT) {
            mAdapters.add(mNotificationAdapter);
        }
        if (CARD_LAYOUT) {
            mAdapters.add(mCardAdapter);
        }
        if (FOOTER_LAYOUT) {
            mAdapters.add(mFooterAdapter);
        }

        mDelegateAdapter.setAdapters(mAdapters);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        // True shows a blocking progress dialog. False both finishes a running pull-to-refresh and
        // closes the dialog, so it is the one call that clears either loading cue.
        if (active) {
            ProcessDialogUtil.showSafeDialog(mActivity);
        } else {
            mPullRefreshLayout.finishRefresh();
            ProcessDialogUtil.closeDialog();
        }
    }

    @Override
    public void showHomeInfos(HomeInfo homeInfo) {
        mHomeInfo = homeInfo;

        if (BANNER_LAYOUT) {
            mBannerAdapter.setHomeInfo(homeInfo.getCampaignInfos());
            mBannerAdapter.notifyDataSetChanged();
        }

        if (NOTIFICATION_LAYOUT) {
            // The notification section takes announcement messages and info cards as one pair;
            // onEventMainThread later rebuilds this pair with fresh cards.
            mNotificationAdapter.setPair(Pair.create(
                    homeInfo.getAnnounceMsgs(),
                    homeInfo.getInfoCards()
            ));
            mNotificationAdapter.notifyDataSetChanged();
        }

        if (CARD_LAYOUT) {
            mCardAdapter.setBindCards(homeInfo.getBindCards());
            mCardAdapter.notifyDataSetChanged();
        }

        if (FOOTER_LAYOUT) {
            // The footer gets the same bind-card list as the card section, paired with a true
            // first value.
            mFooterAdapter.setPair(Pair.create(true, homeInfo.getBindCards()));
            mFooterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoadHomeInfosError(String error) {
        ToastTools.centerToast(mActivity, error);
    }

    @Override
    public void setNotificationIndicator(boolean active) {

    }

    @Override
    public void openCampaignPage(String url) {
        // Campaign links are routed from the current activity with no route map, unlike the three
        // card pages below, which pass DhcHelper's map.
        PageRouterModuleManager.openWithRoute(getActivity(), url, null);
    }

    @Override
    public void openInfoFlowPage() {
        Intent intent = InfoFlowActivity.newIntent(mContext);
        startActivity(intent);
    }

    @Override
    public void openQueryDebtPage(String url) {
        PageRouterModuleManager.openWithRoute(mActivity, url, DhcHelper.getDhcRouterMap());
    }

    @Override
    public void openBindCardDetailPage(String url) {
        PageRouterModuleManager.openWithRoute(mActivity, url, DhcHelper.getDhcRouterMap());
    }

    @Override
    public void openBindCardPage(String url) {
        PageRouterModuleManager.openWithRoute(mActivity, url, DhcHelper.getDhcRouterMap());
    }

    @Override
    public void showLoadingView() {
        // Each non-content state hides the whole pull-to-refresh list so that only the
        // loading/error layout shows; showContentView is what makes the list visible again.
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
        // Status bar styling is reapplied and the placeholder resized before the list becomes
        // visible.
        setStatusBar();
        initFakeStatusBarHeight();
        mPullRefreshLayout.setVisibility(View.VISIBLE);
        mTiLoadingDataLayout.showContentView();
    }


    @Override
    protected void setStatusBar() {
        // On API 23 and above the status bar is made transparent and switched to light mode; older
        // versions fall back to a translucent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
            StatusBarUtil.setLightMode(getActivity());
        } else {
            StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 150, null);
        }

        initFakeStatusBarHeight();
    }

    private void initFakeStatusBarHeight() {
        // Sizes the placeholder view to the real status bar height so the content below the
        // transparent bar starts beneath it.
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(getTiApplication());
        fakeStatusBar.requestLayout();
    }

    /**
     * The presenter calls this on resume after the first successful load; it triggers the
     * pull-to-refresh layout rather than calling the presenter directly.
     */
    public void refreshPage() {
        mPullRefreshLayout.autoRefresh();
    }
}
