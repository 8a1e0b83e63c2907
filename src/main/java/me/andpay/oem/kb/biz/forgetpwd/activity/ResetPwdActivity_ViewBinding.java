/*
 * Points the activity's two password fields and its confirm button at the views found under
 * source. Each field's text changes go to its own handler, onPasswordChanged or
 * onSurePasswordChanged, and a button click goes to resetPassword. The superclass binds its views
 * first. unbind clears the three fields, then removes both watchers and the click listener through
 * the views saved here, and calls the superclass last; it throws if the binding was already
 * cleared.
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
 * Binds the two password fields with their text watchers and the button with its click handler.
 * unbind may run only once.
 */
public class ResetPwdActivity_ViewBinding extends DhcBackActivity_ViewBinding {
  private ResetPwdActivity target;

  /**
   * There is one saved view per listener so each can be detached after the activity's fields are
   * nulled.
   */
  private View pwdInputView;
  private TextWatcher pwdInputTextWatcher;
  private View surePwdInputView;
  private TextWatcher surePwdInputTextWatcher;
  private View sureBtnView;

  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    // The window's decor view is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.forgetpwd_reset_pwd_input, "field 'pwdInput' and method 'onPasswordChanged'");
    target.pwdInput = Utils.castView(view, R.id.forgetpwd_reset_pwd_input, "field 'pwdInput'", TiCleanableEditText.class);
    pwdInputView = view;
    // Forwards only onTextChanged; each handler then checks the other field's length, so both stay
    // at 6 characters or more before the button turns on.
    pwdInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPasswordChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(pwdInputTextWatcher);
    view = Utils.findRequiredView(source, R.id.forgetpwd_reset_pwd_sure_input, "field 'surePwdInput' and method 'onSurePasswordChanged'");
    target.surePwdInput = Utils.castView(view, R.id.forgetpwd_reset_pwd_sure_input, "field 'surePwdInput'", TiCleanableEditText.class);
    surePwdInputView = view;
    // This is a separate watcher object for the second field, so unbind can remove each one from
    // its own view.
    surePwdInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSurePasswordChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(surePwdInputTextWatcher);
    view = Utils.findRequiredView(source, R.id.forgetpwd_reset_pwd_btn, "field 'sureBtn' and method 'resetPassword'");
    target.sureBtn = Utils.castView(view, R.id.forgetpwd_reset_pwd_btn, "field 'sureBtn'", Button.class);
    sureBtnView = view;
    // The debouncing listener filters repeated clicks in quick succession before resetPassword
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPassword();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPwdActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pwdInput = null;
    target.surePwdInput = null;
    target.sureBtn = null;

    ((TextView) pwdInputView).removeTextChangedListener(pwdInputTextWatcher);
    // The first watcher was removed from its view just above; dropping the reference first would
    // leave it attached.
    pwdInputTextWatcher = null;
    pwdInputView = null;
    ((TextView) surePwdInputView).removeTextChangedListener(surePwdInputTextWatcher);
    // The same removal and release is done for the second field.
    surePwdInputTextWatcher = null;
    surePwdInputView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;

    // The superclass releases its own bindings last.
    super.unbind();
  }
}
