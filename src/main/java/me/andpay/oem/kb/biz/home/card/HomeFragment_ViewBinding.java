/*
 * Sets HomeFragment's loading layout, list, refresh layout and placeholder fields from the views
 * under source. Each lookup fails with a named error when its id is missing. unbind nulls all four
 * fields.
 */
package me.andpay.oem.kb.biz.home.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.andpay.ma.lib.ui.refresh.PullRefreshLayout;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.cmview.TiLoadingDataLayout;

/**
 * Looks up HomeFragment's loading layout, list, refresh layout and status bar placeholder; unbind
 * may be called only once per binding.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * A fragment has no window of its own, so the only constructor takes the root view explicitly.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mTiLoadingDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading_data, "field 'mTiLoadingDataLayout'", TiLoadingDataLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mPullRefreshLayout'", PullRefreshLayout.class);
    // Kept as a plain View, so no cast check is made.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment drops its views once unbound.
    target.mTiLoadingDataLayout = null;
    target.mRecyclerView = null;
    target.mPullRefreshLayout = null;
    target.fakeStatusBar = null;
  }
}
