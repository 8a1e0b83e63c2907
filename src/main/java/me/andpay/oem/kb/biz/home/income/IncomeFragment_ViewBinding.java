/*
 * Connects IncomeFragment to its inflated layout. The constructor writes the fragment's four
 * package-private view fields and wires the income-list row and the withdraw button to its click
 * methods; unbind undoes both. It must be built on the UI thread once the layout exists, and after
 * unbind the fragment's view fields are null again.
 */
package me.andpay.oem.kb.biz.home.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.ma.lib.ui.refresh.PullRefreshLayout;
import me.andpay.oem.kb.R;

/**
 * Looks up IncomeFragment's views and click handlers in its layout. unbind releases them again,
 * and may be called only once.
 */
public class IncomeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and the check at the top of unbind relies on this.
   */
  private IncomeFragment target;

  /**
   * Each clickable view is kept so that unbind can detach its listener.
   */
  private View viewLayoutIncomeList;

  private View viewBtnIncomeWithdraw;

  @UiThread
  public IncomeFragment_ViewBinding(final IncomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id, naming the field or method in its message, so
    // a missing view fails here rather than later as a null field.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mPullRefreshLayout'", PullRefreshLayout.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.tv_income_balance, "field 'balanceTv'", TextView.class);
    target.loginTipTv = Utils.findRequiredViewAsType(source, R.id.tv_income_login_tip, "field 'loginTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_income_list, "method 'onIncomeListClick'");
    viewLayoutIncomeList = view;
    // The debouncing listener drops repeat taps in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIncomeListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_income_withdraw, "method 'onWithdrawClick'");
    viewBtnIncomeWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is held in a local so its fields can still be cleared after the binding drops
    // it.
    IncomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.mPullRefreshLayout = null;
    target.balanceTv = null;
    target.loginTipTv = null;

    // Removing the listeners stops the views from calling into the fragment once it is released.
    viewLayoutIncomeList.setOnClickListener(null);
    viewLayoutIncomeList = null;
    viewBtnIncomeWithdraw.setOnClickListener(null);
    viewBtnIncomeWithdraw = null;
  }
}
