/*
 * Wires UserLoginActivity's views to its fields and handlers. The constructor finds each required
 * view in the source hierarchy and fills the activity's button, phone text and password fields. It
 * attaches a text watcher to the password input, and click listeners to the login button, the
 * forgot-password text and the switch-phone layout. Views that get a listener are kept in fields
 * of this class so unbind can detach them. unbind may run only once and releases this class's
 * bindings before the base class's.
 */
package me.andpay.oem.kb.biz.login.activity;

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

public class UserLoginActivity_ViewBinding extends DhcBackActivity_ViewBinding {
  private UserLoginActivity target;

  private View view2131624468;

  private View view2131624467;

  private TextWatcher view2131624467TextWatcher;

  private View view2131624460;

  private View view2131624465;

  @UiThread
  public UserLoginActivity_ViewBinding(UserLoginActivity target) {
    // Searches the whole window, so the layout must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLoginActivity_ViewBinding(final UserLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_main_next_btn, "field 'loginButton' and method 'submitLogin'");
    target.loginButton = Utils.castView(view, R.id.login_main_next_btn, "field 'loginButton'", Button.class);
    view2131624468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other clicks, submitLogin takes the clicked view, so the listener passes its
        // argument through.
        target.submitLogin(p0);
      }
    });
    // The phone text has no listener, so it is fetched and type-checked in one step and not kept
    // in a view field.
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.login_main_phone_tv, "field 'phoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_main_password_input, "field 'passwordEditText' and method 'onPasswordChanged'");
    target.passwordEditText = Utils.castView(view, R.id.login_main_password_input, "field 'passwordEditText'", TiCleanableEditText.class);
    view2131624467 = view;
    // Only onTextChanged forwards to onPasswordChanged; the other two callbacks are empty.
    view2131624467TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131624467TextWatcher);
    view = Utils.findRequiredView(source, R.id.login_main_forget_password_tv, "method 'forgetPassword'");
    view2131624460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_main_switch_phone_lay, "method 'switchPhoneNumber'");
    view2131624465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchPhoneNumber();
      }
    });
  }

  @Override
  public void unbind() {
    UserLoginActivity target = this.target;
    // Guards against a second unbind, whose listener removals would otherwise hit already-null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginButton = null;
    target.phoneTv = null;
    target.passwordEditText = null;

    view2131624468.setOnClickListener(null);
    view2131624468 = null;
    ((TextView) view2131624467).removeTextChangedListener(view2131624467TextWatcher);
    view2131624467TextWatcher = null;
    view2131624467 = null;
    view2131624460.setOnClickListener(null);
    view2131624460 = null;
    view2131624465.setOnClickListener(null);
    view2131624465 = null;

    super.unbind();
  }
}
