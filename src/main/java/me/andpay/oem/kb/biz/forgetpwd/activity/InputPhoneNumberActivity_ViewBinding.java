/*
 * Points the activity's phone field and next button at the views found under source. Each text
 * change in the field is routed to onPhoneChanged and each click on the button to verifyPhone,
 * after the superclass has bound its own views. unbind clears both fields, removes the watcher and
 * click listener through the saved views, and then calls the superclass, failing if the binding
 * was already cleared.
 */
package me.andpay.oem.kb.biz.forgetpwd.activity;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.mobile.baseui.TiCleanableEditText;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.common.activity.DhcBackActivity_ViewBinding;

/**
 * Binds the phone field with its text watcher and the next button with its click handler. unbind
 * may run only once.
 */
public class InputPhoneNumberActivity_ViewBinding extends DhcBackActivity_ViewBinding {
  private InputPhoneNumberActivity target;

  /**
   * These views are kept so unbind can still detach the listeners after it has nulled the
   * activity's fields.
   */
  private View phoneEditView;
  private TextWatcher phoneEditTextWatcher;
  private View nextBtnView;

  @UiThread
  public InputPhoneNumberActivity_ViewBinding(InputPhoneNumberActivity target) {
    // The decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPhoneNumberActivity_ViewBinding(final InputPhoneNumberActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.forgetpwd_input_phone_edit, "field 'phoneEdit' and method 'onPhoneChanged'");
    target.phoneEdit = Utils.castView(view, R.id.forgetpwd_input_phone_edit, "field 'phoneEdit'", TiCleanableEditText.class);
    phoneEditView = view;
    // Only onTextChanged forwards the text; onPhoneChanged reformats the field from there.
    phoneEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.forgetpwd_input_phone_next_btn, "field 'nextBtn' and method 'verifyPhone'");
    target.nextBtn = Utils.castView(view, R.id.forgetpwd_input_phone_next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    // The debouncing listener filters repeated clicks in quick succession, so one burst of taps
    // gives one verifyPhone.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyPhone();
      }
    });
  }

  @Override
  public void unbind() {
    InputPhoneNumberActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEdit = null;
    target.nextBtn = null;

    ((TextView) phoneEditView).removeTextChangedListener(phoneEditTextWatcher);
    // The watcher is removed just above before the references are dropped; a dropped reference
    // could no longer be removed later.
    phoneEditTextWatcher = null;
    phoneEditView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;

    // The superclass unbinds its views last.
    super.unbind();
  }
}
