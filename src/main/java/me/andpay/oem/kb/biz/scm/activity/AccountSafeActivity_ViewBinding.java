/*
 * The constructor looks up views in the source view, fills the activity's title field and puts a
 * debouncing click listener on three views. It keeps those views so that unbind can take the
 * listeners off again. unbind may run only once; after it, the target is null.
 */
package me.andpay.oem.kb.biz.scm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.oem.kb.R;

/**
 * Binds AccountSafeActivity's title and its three clicks (back, the phone row, the password row),
 * which all go to onClick. Written by hand in the form of the generated bindings; the activity
 * extends DhcBaseActivity, which has no binding, so this one is the root.
 */
public class AccountSafeActivity_ViewBinding implements Unbinder {
  private AccountSafeActivity target;

  private View backView;

  private View phoneLayView;

  private View passwordLayView;

  @UiThread
  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    // Searches the whole window through its decor view, so all four ids must be in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    // Utils throws IllegalStateException, naming the field in its message, when the id is missing
    // or the view has a different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier debounced
    // click is still being handled before the next frame, so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scm_safe_phone_lay, "method 'onClick'");
    phoneLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scm_safe_modify_password_lay, "method 'onClick'");
    passwordLayView = view;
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
    AccountSafeActivity target = this.target;
    // A second unbind throws instead of acting on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    backView.setOnClickListener(null);
    backView = null;
    phoneLayView.setOnClickListener(null);
    phoneLayView = null;
    passwordLayView.setOnClickListener(null);
    passwordLayView = null;
  }
}
