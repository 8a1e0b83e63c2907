/*
 * Connects MyDetailActivity's seven display views to its fields and its three rows to their click
 * handlers. The constructor looks up each view under the given root, and a missing id or wrong
 * type stops it with an exception naming the field. Only the rows' views are kept here, so that
 * unbind can take their listeners off. unbind clears the activity's fields, detaches those
 * listeners and ends with the base class's unbind, and it may run only once.
 */
package me.andpay.oem.kb.biz.scm.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.common.activity.DhcBackActivity_ViewBinding;

/**
 * Binds MyDetailActivity's detail texts and its settlement account, address and referrer rows, on top of the base
 * binding for the back row.
 */
public class MyDetailActivity_ViewBinding extends DhcBackActivity_ViewBinding {
  /**
   * Null after unbind; unbind checks it to refuse a second call.
   */
  private MyDetailActivity target;

  private View settleAccountLayView;

  private View addressLayView;

  private View refereeLayView;

  @UiThread
  public MyDetailActivity_ViewBinding(MyDetailActivity target) {
    // Uses the decor view as the search root, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDetailActivity_ViewBinding(final MyDetailActivity target, View source) {
    // The base class binds the back row before this class binds its own views.
    super(target, source);

    this.target = target;

    View view;
    target.merchantNameText = Utils.findRequiredViewAsType(source, R.id.scm_my_detail_merchant_name_text, "field 'merchantNameText'", TextView.class);
    target.personNameText = Utils.findRequiredViewAsType(source, R.id.scm_my_detail_person_name_text, "field 'personNameText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.scm_my_detail_phone_text, "field 'phoneText'", TextView.class);
    target.settleAccountText = Utils.findRequiredViewAsType(source, R.id.scm_my_detail_settle_account_text, "field 'settleAccountText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.scm_my_detail_address_text, "field 'addressText'", TextView.class);
    target.refereeText = Utils.findRequiredViewAsType(source, R.id.scm_my_detail_referee_text, "field 'refereeText'", TextView.class);
    // Bound as a plain View, since the activity only toggles its visibility.
    target.refereeArrow = Utils.findRequiredView(source, R.id.scm_my_detail_referee_arrow, "field 'refereeArrow'");
    view = Utils.findRequiredView(source, R.id.scm_my_detail_settle_account_lay, "method 'onSettleAccountClick'");
    settleAccountLayView = view;
    // The debouncing listener ignores a click that comes while another debounced click is pending,
    // so a double tap does not start startChangeAccountSafeFlow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettleAccountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.scm_my_detail_address_lay, "method 'onAddressClick'");
    addressLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressClick();
      }
    });
    // The click is bound whether or not a referrer is shown; the activity changes only the arrow's
    // visibility.
    view = Utils.findRequiredView(source, R.id.scm_my_detail_referee_lay, "method 'onRefereeClick'");
    refereeLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefereeClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyDetailActivity target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merchantNameText = null;
    target.personNameText = null;
    target.phoneText = null;
    target.settleAccountText = null;
    target.addressText = null;
    target.refereeText = null;
    target.refereeArrow = null;

    // Removing the listeners lets the rows drop the anonymous classes that hold the activity.
    settleAccountLayView.setOnClickListener(null);
    settleAccountLayView = null;
    addressLayView.setOnClickListener(null);
    addressLayView = null;
    refereeLayView.setOnClickListener(null);
    refereeLayView = null;

    // The base class's views are cleared last, after this class's own views.
    super.unbind();
  }
}
