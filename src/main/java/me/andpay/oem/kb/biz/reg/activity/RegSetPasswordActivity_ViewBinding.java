/*
 * Connects RegSetPasswordActivity's fields and handler methods to the views of its layout, and
 * detaches them later. The constructor finds each view by id, stores it in the activity's field
 * and attaches a debounced click listener or a text watcher that forwards to the matching activity
 * method. It also keeps its own reference to each view and watcher, so that unbind can remove
 * exactly those listeners. unbind may run only once; it clears the activity's fields, removes the
 * listeners and then lets the superclass release its bindings.
 */
package me.andpay.oem.kb.biz.reg.activity;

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

public class RegSetPasswordActivity_ViewBinding extends DhcBackActivity_ViewBinding {
  private RegSetPasswordActivity target;

  private View nextBtnView;
  private View pwdInputView;
  private TextWatcher pwdInputTextWatcher;
  private View surePwdInputView;
  private TextWatcher surePwdInputTextWatcher;

  @UiThread
  public RegSetPasswordActivity_ViewBinding(RegSetPasswordActivity target) {
    // The window's decor view is the root that is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegSetPasswordActivity_ViewBinding(RegSetPasswordActivity target, View source) {
    // The superclass binds its views first; unbind reverses this by calling super last.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names the field and method
    // that need the view, so the error shows what depends on it.
    view = Utils.findRequiredView(source, R.id.reg_setpassword_next_btn, "field 'nextBtn' and method 'submitPassword'");
    target.nextBtn = Utils.castView(view, R.id.reg_setpassword_next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    // The debouncing listener ignores clicks that come too close together, which limits repeated
    // submissions from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitPassword(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_setpassword_input, "field 'pwdInput' and method 'onPasswordChanged'");
    target.pwdInput = Utils.castView(view, R.id.reg_setpassword_input, "field 'pwdInput'", TiCleanableEditText.class);
    pwdInputView = view;
    // Only onTextChanged forwards to the activity; the before and after callbacks stay empty
    // because the activity handles only the on-change event.
    pwdInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPasswordChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void afterTextChanged(Editable p0) {

      }
    };
    ((TextView) view).addTextChangedListener(pwdInputTextWatcher);
    view = Utils.findRequiredView(source, R.id.reg_setpassword_sure_input, "field 'surePwdInput' and method 'onSurePasswordChanged'");
    target.surePwdInput = Utils.castView(view, R.id.reg_setpassword_sure_input, "field 'surePwdInput'", TiCleanableEditText.class);
    surePwdInputView = view;
    surePwdInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSurePasswordChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void afterTextChanged(Editable p0) {

      }
    };
    ((TextView) view).addTextChangedListener(surePwdInputTextWatcher);
  }

  @Override
  public void unbind() {
    RegSetPasswordActivity target = this.target;
    // A second unbind fails fast instead of working on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released, even if a later step throws.
    this.target = null;

    target.nextBtn = null;
    target.pwdInput = null;
    target.surePwdInput = null;

    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    ((TextView) pwdInputView).removeTextChangedListener(pwdInputTextWatcher);
    // Removal needs the same watcher instance that was added, which is why it was kept in a field.
    pwdInputTextWatcher = null;
    pwdInputView = null;
    ((TextView) surePwdInputView).removeTextChangedListener(surePwdInputTextWatcher);
    surePwdInputTextWatcher = null;
    surePwdInputView = null;

    // The superclass is released last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
