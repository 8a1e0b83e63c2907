/*
 * Single-method callback given the RefreshLayout plus the previous and the new RefreshState, all
 * non-null, so an implementer can compare the two states.
 */
package me.andpay.ma.lib.ui.refresh.listener;

import android.support.annotation.NonNull;

import me.andpay.ma.lib.ui.refresh.api.RefreshLayout;
import me.andpay.ma.lib.ui.refresh.constant.RefreshState;

/**
 * 状态监听器
 */
public interface OnStateChangedListener {

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

}
