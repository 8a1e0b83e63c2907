/*
 * Merges OnRefreshListener and OnLoadMoreListener so that one object implements both onRefresh and
 * onLoadMore.
 */
package me.andpay.ma.lib.ui.refresh.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener,OnLoadMoreListener {

}
