package me.andpay.ma.lib.ui.refresh.api;

import android.support.annotation.NonNull;
import android.view.View;

import me.andpay.ma.lib.ui.refresh.constant.SpinnerStyle;
import me.andpay.ma.lib.ui.refresh.listener.OnStateChangedListener;

/**
 * 刷新头部: the view a RefreshLayout shows above its content while it is pulled down or
 * refreshing. The layout tells it every move and state change.
 */
public interface RefreshHeader extends OnStateChangedListener {

    /**
     * The view the layout adds above its content.
     */
    @NonNull
    View getView();

    /**
     * How the header moves while pulled: Translate moves it down with the content, FixedBehind
     * leaves it still behind the content, FixedFront leaves it still over the content. The other
     * styles are treated as Translate.
     */
    @NonNull
    SpinnerStyle getSpinnerStyle();

    /**
     * Called on each move of the header.
     *
     * @param isDragging    true while the finger drags it, false while it is animated
     * @param percent       offset / height: 1 at the refresh distance, more when pulled further
     * @param offset        how far the content is pulled, in pixels
     * @param height        the header's height, which is also the refresh distance
     * @param maxDragHeight the furthest the header can be pulled
     */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /**
     * Called when refreshing starts, as the header settles at its height.
     */
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /**
     * Called when refreshing ends.
     *
     * @return how long, in milliseconds, the header stays open to show the result before it closes
     */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
