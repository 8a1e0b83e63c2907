package me.andpay.ma.lib.ui.refresh.internal;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import me.andpay.ma.lib.ui.refresh.api.RefreshHeader;
import me.andpay.ma.lib.ui.refresh.api.RefreshLayout;
import me.andpay.ma.lib.ui.refresh.constant.RefreshState;
import me.andpay.ma.lib.ui.refresh.constant.SpinnerStyle;

/**
 * Base of the header implementations. It wraps a view: getView returns the wrapped view, which is
 * what the layout shows. When the wrapped view is itself a RefreshHeader every call is passed on
 * to it; otherwise the calls do nothing and the style is Translate.
 */
@SuppressLint("ViewConstructor")
public abstract class InternalAbstract extends RelativeLayout {

    protected View mWrappedView;

    protected RefreshHeader mWrappedHeader;

    protected InternalAbstract(@NonNull View wrapped) {
        super(wrapped.getContext());
        mWrappedView = wrapped;
        if (wrapped instanceof RefreshHeader && wrapped != this) {
            mWrappedHeader = (RefreshHeader) wrapped;
        }
    }

    @NonNull
    public View getView() {
        return mWrappedView == null ? this : mWrappedView;
    }

    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        if (mWrappedHeader != null) {
            return mWrappedHeader.getSpinnerStyle();
        }
        return SpinnerStyle.Translate;
    }

    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (mWrappedHeader != null) {
            mWrappedHeader.onMoving(isDragging, percent, offset, height, maxDragHeight);
        }
    }

    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (mWrappedHeader != null) {
            mWrappedHeader.onStartAnimator(refreshLayout, height, maxDragHeight);
        }
    }

    /**
     * @return the wrapped header's delay, or 0: the header closes at once
     */
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (mWrappedHeader != null) {
            return mWrappedHeader.onFinish(refreshLayout, success);
        }
        return 0;
    }

    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        if (mWrappedHeader != null) {
            mWrappedHeader.onStateChanged(refreshLayout, oldState, newState);
        }
    }
}
