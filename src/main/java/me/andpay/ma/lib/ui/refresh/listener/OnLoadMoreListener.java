/*
 * Callback interface whose one method is given the non-null RefreshLayout for a load-more event.
 */
package me.andpay.ma.lib.ui.refresh.listener;

import android.support.annotation.NonNull;

import me.andpay.ma.lib.ui.refresh.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
