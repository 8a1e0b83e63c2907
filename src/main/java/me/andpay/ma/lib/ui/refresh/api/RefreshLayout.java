package me.andpay.ma.lib.ui.refresh.api;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import me.andpay.ma.lib.ui.refresh.constant.RefreshState;
import me.andpay.ma.lib.ui.refresh.listener.OnLoadMoreListener;
import me.andpay.ma.lib.ui.refresh.listener.OnRefreshListener;
import me.andpay.ma.lib.ui.refresh.listener.OnRefreshLoadMoreListener;

/**
 * 刷新布局: a layout whose content can be pulled down to refresh and pulled up to load more. The
 * setters return the layout so that calls can be chained.
 */
public interface RefreshLayout {

    /**
     * Whether pulling down refreshes (default true).
     */
    RefreshLayout setEnableRefresh(boolean enabled);

    /**
     * Whether pulling up loads more. Until this is called, setting a load-more listener turns it
     * on.
     */
    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /**
     * Replaces the header shown above the content.
     */
    RefreshLayout setRefreshHeader(@NonNull RefreshHeader header);

    /**
     * Ends refreshing: the header shows the result and closes. Does nothing when not refreshing.
     */
    RefreshLayout finishRefresh();

    /**
     * Ends loading: the footer closes. Does nothing when not loading.
     */
    RefreshLayout finishLoadMore();

    /**
     * Starts refreshing as if the user had pulled: opens the header and calls the refresh
     * listener.
     *
     * @return false when refreshing is disabled or a refresh or load is already running
     */
    boolean autoRefresh();

    @NonNull
    RefreshState getState();

    /**
     * The layout itself.
     */
    @NonNull
    ViewGroup getLayout();
}
