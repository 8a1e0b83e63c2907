/*
 * Connects MeFragment to its inflated layout. The constructor writes the three header view fields
 * and gives each of the seven rows a listener that calls the matching fragment method; unbind
 * clears the fields and listeners in the same order. Any login check happens past these listeners,
 * so every row takes taps whether or not the user is logged in. It must be built on the UI thread
 * once the layout exists.
 */
package me.andpay.oem.kb.biz.home.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.oem.kb.R;

/**
 * Looks up MeFragment's views and row click handlers in its layout. unbind releases them again,
 * and may be called only once.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value here is what makes a second unbind throw.
   */
  private MeFragment target;

  /**
   * Each clickable row is kept so that unbind can detach its listener.
   */
  private View viewLayoutMeDetail;

  private View viewLayoutMePlan;

  private View viewLayoutMeAccountSafe;

  private View viewLayoutMeShare;

  private View viewLayoutMeHelp;

  private View viewLayoutMeContact;

  private View viewLayoutMeMoreSet;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws at once, with the field or method name in the message, so a layout
    // change that drops a view fails when the tab is created.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.tv_me_user_name, "field 'userNameTv'", TextView.class);
    target.partyNameTv = Utils.findRequiredViewAsType(source, R.id.tv_me_party_name, "field 'partyNameTv'", TextView.class);
    // Each row view is stored before its listener is set, so unbind can reach every view it wired.
    view = Utils.findRequiredView(source, R.id.layout_me_detail, "method 'onMyDetailClick'");
    viewLayoutMeDetail = view;
    // The debouncing listener drops repeat taps in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyDetailClick();
      }
    });
    // Adding a row needs a matching field, a listener here and its release in unbind. The rows are
    // wired in the same order as the fragment's click methods.
    view = Utils.findRequiredView(source, R.id.layout_me_plan, "method 'onMyPlanClick'");
    viewLayoutMePlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyPlanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_me_account_safe, "method 'onAccountSafeClick'");
    viewLayoutMeAccountSafe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountSafeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_me_share, "method 'onShareAppClick'");
    viewLayoutMeShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareAppClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_me_help, "method 'onHelpCenterClick'");
    viewLayoutMeHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpCenterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_me_contact, "method 'onContactUsClick'");
    viewLayoutMeContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactUsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_me_more_set, "method 'onMoreSetClick'");
    viewLayoutMeMoreSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreSetClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local keeps the fragment reachable after the field is nulled, so its views can still be
    // cleared.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fakeStatusBar = null;
    target.userNameTv = null;
    target.partyNameTv = null;

    // Each listener captures the fragment, and detaching it before dropping the view stops late
    // taps from reaching a released fragment.
    viewLayoutMeDetail.setOnClickListener(null);
    viewLayoutMeDetail = null;
    viewLayoutMePlan.setOnClickListener(null);
    viewLayoutMePlan = null;
    viewLayoutMeAccountSafe.setOnClickListener(null);
    viewLayoutMeAccountSafe = null;
    viewLayoutMeShare.setOnClickListener(null);
    viewLayoutMeShare = null;
    viewLayoutMeHelp.setOnClickListener(null);
    viewLayoutMeHelp = null;
    viewLayoutMeContact.setOnClickListener(null);
    viewLayoutMeContact = null;
    viewLayoutMeMoreSet.setOnClickListener(null);
    viewLayoutMeMoreSet = null;
  }
}
