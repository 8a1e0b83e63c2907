/*
 * Binds the views of a SupportBanksActivity to its fields and wires click handling, using
 * Butterknife's required-view lookups. The constructor looks up each id under a root view, casting
 * where a type is given, and routes clicks on the network-error layout and the back view to the
 * activity's single onClick. The two clickable views are kept in fields so that unbind can detach
 * their listeners. unbind may run once, after which the activity's bound fields are null.
 */
package me.andpay.oem.kb.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.oem.kb.R;

public class SupportBanksActivity_ViewBinding implements Unbinder {
  private SupportBanksActivity target;

  private View comNetErrorLayoutView;
  private View backView;

  @UiThread
  public SupportBanksActivity_ViewBinding(SupportBanksActivity target) {
    // With no explicit root, the lookup runs against the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupportBanksActivity_ViewBinding(final SupportBanksActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleBar'", TextView.class);
    target.bankListLayout = Utils.findRequiredViewAsType(source, R.id.seb_bank_list_lay, "field 'bankListLayout'", RelativeLayout.class);
    target.bankListView = Utils.findRequiredViewAsType(source, R.id.biz_support_daily_pay_list, "field 'bankListView'", ListView.class);
    target.com_progress_layout = Utils.findRequiredView(source, R.id.com_progressing_layout, "field 'com_progress_layout'");
    // This view is stored on the activity and also given a listener, so it is kept here as well
    // for unbind to clear.
    view = Utils.findRequiredView(source, R.id.com_net_error_layout, "field 'com_net_error_layout' and method 'onClick'");
    target.com_net_error_layout = view;
    comNetErrorLayoutView = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a burst
    // of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.com_net_error_enum_tv1 = Utils.findRequiredViewAsType(source, R.id.com_net_error_enum_tv1, "field 'com_net_error_enum_tv1'", TextView.class);
    target.com_net_error_enum_tv2 = Utils.findRequiredViewAsType(source, R.id.com_net_error_enum_tv2, "field 'com_net_error_enum_tv2'", TextView.class);
    target.com_no_data_layout = Utils.findRequiredView(source, R.id.com_no_data_layout, "field 'com_no_data_layout'");
    // The back view has no field on the activity; only its click is bound, and it is tracked
    // through backView.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportBanksActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.bankListLayout = null;
    target.bankListView = null;
    target.com_progress_layout = null;
    target.com_net_error_layout = null;
    target.com_net_error_enum_tv1 = null;
    target.com_net_error_enum_tv2 = null;
    target.com_no_data_layout = null;

    // Listeners are removed before the references are dropped, so the anonymous handlers stop
    // holding the activity.
    comNetErrorLayoutView.setOnClickListener(null);
    comNetErrorLayoutView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
