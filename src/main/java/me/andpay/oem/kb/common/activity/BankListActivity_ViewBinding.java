/*
 * Butter Knife binding for BankListActivity. The constructor looks up each annotated view by ID,
 * assigns it to the activity's field and attaches the click handlers; unbind clears those fields,
 * detaches the listeners and then lets the parent binding release the back row. The two retry
 * panels get debounced click listeners that call onRequestBankInfoLayClick. The bank list gets an
 * item listener that calls onBankItemClick and then passes the same arguments to AopProcessCenter.
 */
package me.andpay.oem.kb.common.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.cmview.SideBar;

public class BankListActivity_ViewBinding extends DhcBackActivity_ViewBinding {
  private BankListActivity target;

  /**
   * The three views that receive listeners are kept here so unbind can detach them.
   */
  private View view2131624183;

  private View view2131624182;

  private View view2131624177;

  @UiThread
  public BankListActivity_ViewBinding(BankListActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankListActivity_ViewBinding(final BankListActivity target, View source) {
    // The parent binding runs first and wires the back row shared by DhcBackActivity subclasses.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the ID is absent, and puts the quoted description in its
    // message.
    target.processView = Utils.findRequiredView(source, R.id.com_progressing_layout, "field 'processView'");
    view = Utils.findRequiredView(source, R.id.com_no_data_layout, "field 'noDataView' and method 'onRequestBankInfoLayClick'");
    target.noDataView = view;
    view2131624182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestBankInfoLayClick();
      }
    });
    target.com_net_error_enum_tv1 = Utils.findRequiredViewAsType(source, R.id.com_net_error_enum_tv1, "field 'com_net_error_enum_tv1'", TextView.class);
    target.com_net_error_enum_tv2 = Utils.findRequiredViewAsType(source, R.id.com_net_error_enum_tv2, "field 'com_net_error_enum_tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.com_net_error_layout, "field 'netErrorView' and method 'onRequestBankInfoLayClick'");
    target.netErrorView = view;
    view2131624183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestBankInfoLayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.com_select_bank_list, "field 'sortListView' and method 'onBankItemClick'");
    // castView also checks the type, and fails if the view is not a ListView.
    target.sortListView = Utils.castView(view, R.id.com_select_bank_list, "field 'sortListView'", ListView.class);
    view2131624177 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The activity handler runs before the AOP call, which receives the listener itself and
        // all four click arguments under that key.
        target.onBankItemClick(p0, p1, p2, p3);
        String key = "onItemClick";
        Object[] args = new Object[] {p0, p1, p2, p3};
        AopProcessCenter.proceed(this, key, args);
      }
    });
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.com_select_bank_sidebar, "field 'sideBar'", SideBar.class);
    target.indicateLayout = Utils.findRequiredViewAsType(source, R.id.com_select_bank_indicate_layout, "field 'indicateLayout'", LinearLayout.class);
    target.indicateText = Utils.findRequiredViewAsType(source, R.id.com_select_bank_indicate_text, "field 'indicateText'", TextView.class);
    target.com_select_bank_top_tv = Utils.findRequiredViewAsType(source, R.id.com_select_bank_top_tv, "field 'com_select_bank_top_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    BankListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.processView = null;
    target.noDataView = null;
    target.com_net_error_enum_tv1 = null;
    target.com_net_error_enum_tv2 = null;
    target.netErrorView = null;
    target.sortListView = null;
    target.sideBar = null;
    target.indicateLayout = null;
    target.indicateText = null;
    target.com_select_bank_top_tv = null;

    // Listeners are removed so the views no longer hold handlers that call into the activity.
    view2131624182.setOnClickListener(null);
    view2131624182 = null;
    view2131624183.setOnClickListener(null);
    view2131624183 = null;
    ((AdapterView<?>) view2131624177).setOnItemClickListener(null);
    view2131624177 = null;

    // The parent then clears its own target and the back-row listener.
    super.unbind();
  }
}
