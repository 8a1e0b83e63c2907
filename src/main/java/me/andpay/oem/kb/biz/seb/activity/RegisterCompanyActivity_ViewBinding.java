/*
 * Wires RegisterCompanyActivity's views under a source view: the address field gets a focus
 * listener and a text watcher, the city text gets a text watcher, and the location layout, next
 * button, address row and city row get debounced click listeners that call the activity's
 * handlers. Four of these views are also stored into the activity's fields, while the two rows are
 * only listened to. The constructor binds after the parent binding; unbind clears the activity
 * fields, removes every listener it attached, and calls the parent's unbind last.
 */
package me.andpay.oem.kb.biz.seb.activity;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.common.activity.DhcBackActivity_ViewBinding;

public class RegisterCompanyActivity_ViewBinding extends DhcBackActivity_ViewBinding {
  private RegisterCompanyActivity target;

  private View view2131624595;

  /**
   * Watcher instances are kept in fields because removeTextChangedListener only removes the same
   * object that was added.
   */
  private TextWatcher view2131624595TextWatcher;

  private View view2131624592;

  private TextWatcher view2131624592TextWatcher;

  private View view2131624589;

  private View view2131624596;

  private View view2131624593;

  private View view2131624590;

  @UiThread
  public RegisterCompanyActivity_ViewBinding(RegisterCompanyActivity target) {
    // Looks up views from the window's decor view, which requires the activity's content view to
    // be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterCompanyActivity_ViewBinding(final RegisterCompanyActivity target, View source) {
    // The parent binding runs first, so its views are bound before this class's.
    super(target, source);

    this.target = target;

    View view;
    // The description names the field and both methods; findRequiredView puts it in the error
    // thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.biz_register_company_address_edit, "field 'addressEdit', method 'onAddressEditFocusChanged', and method 'onAddressChanged'");
    target.addressEdit = Utils.castView(view, R.id.biz_register_company_address_edit, "field 'addressEdit'", TextView.class);
    view2131624595 = view;
    // Forwards both the view and the focus flag, so gaining and losing focus each reach the
    // activity.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onAddressEditFocusChanged(p0, p1);
      }
    });
    // Only onTextChanged is forwarded, and without the text; the activity reads the fields itself
    // when refreshing the button.
    view2131624595TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAddressChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void afterTextChanged(Editable p0) {

      }
    };
    ((TextView) view).addTextChangedListener(view2131624595TextWatcher);
    view = Utils.findRequiredView(source, R.id.biz_register_company_city_text, "field 'cityTextView' and method 'onCityNameChanged'");
    target.cityTextView = Utils.castView(view, R.id.biz_register_company_city_text, "field 'cityTextView'", TextView.class);
    view2131624592 = view;
    // Setting the city text from code, such as the locating placeholder or setCityName, also
    // passes through this watcher.
    view2131624592TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCityNameChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void afterTextChanged(Editable p0) {

      }
    };
    ((TextView) view).addTextChangedListener(view2131624592TextWatcher);
    view = Utils.findRequiredView(source, R.id.biz_register_company_address_location_layout, "field 'biz_register_company_address_location_layout' and method 'onLocateLayClick'");
    target.biz_register_company_address_location_layout = Utils.castView(view, R.id.biz_register_company_address_location_layout, "field 'biz_register_company_address_location_layout'", LinearLayout.class);
    view2131624589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocateLayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.biz_register_company_next_step_btn, "field 'nextBtn' and method 'onNextStepBtnClick'");
    target.nextBtn = Utils.castView(view, R.id.biz_register_company_next_step_btn, "field 'nextBtn'", Button.class);
    view2131624596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextStepBtnClick();
      }
    });
    // Looked up only for its click listener; the activity has no field for this row, but a layout
    // without the id still fails here.
    view = Utils.findRequiredView(source, R.id.biz_register_company_address_lay, "method 'onAddressLayClick'");
    view2131624593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressLayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.biz_register_company_city_lay, "method 'selectCity'");
    view2131624590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterCompanyActivity target = this.target;
    // Clearing this.target first means a second unbind throws instead of reaching the nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressEdit = null;
    target.cityTextView = null;
    target.biz_register_company_address_location_layout = null;
    target.nextBtn = null;

    // The address field had two listeners attached; both are removed before its reference is
    // dropped.
    view2131624595.setOnFocusChangeListener(null);
    ((TextView) view2131624595).removeTextChangedListener(view2131624595TextWatcher);
    view2131624595TextWatcher = null;
    view2131624595 = null;
    ((TextView) view2131624592).removeTextChangedListener(view2131624592TextWatcher);
    view2131624592TextWatcher = null;
    view2131624592 = null;
    view2131624589.setOnClickListener(null);
    view2131624589 = null;
    view2131624596.setOnClickListener(null);
    view2131624596 = null;
    view2131624593.setOnClickListener(null);
    view2131624593 = null;
    view2131624590.setOnClickListener(null);
    view2131624590 = null;

    // Parent bindings are released only after every listener this class attached is gone.
    super.unbind();
  }
}
