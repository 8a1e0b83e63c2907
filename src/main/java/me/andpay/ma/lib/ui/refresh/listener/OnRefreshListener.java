/*
 * Single-method callback given the non-null RefreshLayout; OnRefreshLoadMoreListener combines it
 * with OnLoadMoreListener.
 */
package me.andpay.ma.lib.ui.refresh.listener;

import android.support.annotation.NonNull;

import me.andpay.ma.lib.ui.refresh.api.RefreshLayout;

/**
 * 刷新监听器
 */
public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
