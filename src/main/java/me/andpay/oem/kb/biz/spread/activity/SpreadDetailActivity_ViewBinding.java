/*
 * Fills SpreadDetailActivity's title, list, radio group and loading layout fields from its window
 * and connects the back button to the activity's onClick. unbind reverses this exactly once,
 * clearing each field and the button's listener.
 */
package me.andpay.oem.kb.biz.spread.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.spread.cmview.FlexRadioGroup;
import me.andpay.oem.kb.cmview.TiListView;
import me.andpay.oem.kb.cmview.TiLoadingDataLayout;

/**
 * Looks up SpreadDetailActivity's views and wires the back button to onClick. unbind releases
 * them again.
 */
public class SpreadDetailActivity_ViewBinding implements Unbinder {
  private SpreadDetailActivity target;

  private View viewBack;

  @UiThread
  public SpreadDetailActivity_ViewBinding(SpreadDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpreadDetailActivity_ViewBinding(final SpreadDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the layout lacks the id or holds a different
    // view type, so the layout and these four fields must change together.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.spread_detail_list_view, "field 'listView'", TiListView.class);
    target.flexRadioGroup = Utils.findRequiredViewAsType(source, R.id.flex_radio_group, "field 'flexRadioGroup'", FlexRadioGroup.class);
    target.mTiLoadingDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading_data, "field 'mTiLoadingDataLayout'", TiLoadingDataLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    // The debouncing listener drops a tap that comes while a previous click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpreadDetailActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and calling it again
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.listView = null;
    target.flexRadioGroup = null;
    target.mTiLoadingDataLayout = null;

    // Removing the listener drops its reference to the activity, which the anonymous class
    // captured.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
