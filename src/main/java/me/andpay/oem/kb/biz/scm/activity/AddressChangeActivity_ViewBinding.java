/*
 * The constructor fills four TextView fields and the back LinearLayout field of the activity from
 * the source view. It sends the clicks of three views to onClick through debouncing listeners and
 * keeps those views for unbind. unbind clears the target first, so a second call throws; it then
 * nulls the five fields and detaches the three listeners.
 */
package me.andpay.oem.kb.biz.scm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.oem.kb.R;

/**
 * Binds AddressChangeActivity's views and its three clicks (back, the city row, the submit
 * button), which all go to onClick. Written by hand in the form of the generated bindings; the
 * activity extends DhcBaseActivity, which has no binding, so this one is the root.
 */
public class AddressChangeActivity_ViewBinding implements Unbinder {
  private AddressChangeActivity target;

  private View backView;

  private View cityLayView;

  private View changeBtnView;

  @UiThread
  public AddressChangeActivity_ViewBinding(AddressChangeActivity target) {
    // Binds against the decor view, so every id below must be found in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressChangeActivity_ViewBinding(final AddressChangeActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.oldAddressText = Utils.findRequiredViewAsType(source, R.id.scm_address_old_name_text, "field 'oldAddressText'", TextView.class);
    target.addressCityText = Utils.findRequiredViewAsType(source, R.id.scm_address_city_text, "field 'addressCityText'", TextView.class);
    target.newAddressText = Utils.findRequiredViewAsType(source, R.id.scm_address_new_name_text, "field 'newAddressText'", TextView.class);
    // The back view is both a field and a click source, so the description names both, and one
    // lookup serves castView and the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    // castView throws IllegalStateException if the back view is not a LinearLayout.
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The city row and the submit button are click sources only; the activity holds no field for
    // them.
    view = Utils.findRequiredView(source, R.id.scm_address_city_lay, "method 'onClick'");
    cityLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scm_address_change_btn, "method 'onClick'");
    changeBtnView = view;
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
    AddressChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.oldAddressText = null;
    target.addressCityText = null;
    target.newAddressText = null;
    target.back = null;

    // Removing the listeners takes the anonymous listeners, which hold the final target, off the
    // views.
    backView.setOnClickListener(null);
    backView = null;
    cityLayView.setOnClickListener(null);
    cityLayView = null;
    changeBtnView.setOnClickListener(null);
    changeBtnView = null;
  }
}
