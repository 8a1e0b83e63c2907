/*
 * Connects the income list fragment's fields to views in its layout and routes the back button's
 * click to onPreButtonClick. unbind clears those fields and detaches the click listener.
 */
package me.andpay.oem.kb.biz.income.prolist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.ma.lib.ui.refresh.PullRefreshLayout;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.cmview.TiLoadingDataLayout;

public class IncomeListFragment_ViewBinding implements Unbinder {
  private IncomeListFragment target;

  /**
   * Holds the back-button view so unbind can remove its click listener.
   */
  private View view2131624230;

  @UiThread
  public IncomeListFragment_ViewBinding(final IncomeListFragment target, View source) {
    this.target = target;

    View view;
    // Lookup fails if the id is absent from source; the description names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.pre_btn_back, "field 'backView' and method 'onPreButtonClick'");
    target.backView = view;
    view2131624230 = view;
    // Butter Knife's debouncing listener ignores a repeat click that arrives before the current
    // one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreButtonClick();
      }
    });
    target.mTiLoadingDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading_data, "field 'mTiLoadingDataLayout'", TiLoadingDataLayout.class);
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mPullRefreshLayout'", PullRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeListFragment target = this.target;
    // A second unbind call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.mTiLoadingDataLayout = null;
    target.mPullRefreshLayout = null;
    target.mRecyclerView = null;

    view2131624230.setOnClickListener(null);
    view2131624230 = null;
  }
}
