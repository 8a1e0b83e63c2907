/*
 * Binds RealNameResultActivity's confirm button to onSureBtnClick through a debounced click
 * listener and detaches it on unbind. It extends no parent binding, so it implements Unbinder
 * directly and has nothing to hand off to when unbinding.
 */
package me.andpay.oem.kb.biz.seb.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.oem.kb.R;

public class RealNameResultActivity_ViewBinding implements Unbinder {
  private RealNameResultActivity target;

  private View view2131624588;

  @UiThread
  public RealNameResultActivity_ViewBinding(RealNameResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameResultActivity_ViewBinding(final RealNameResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.seb_submit_success_btn, "method 'onSureBtnClick'");
    // Kept only so unbind can remove the click listener; the activity holds no field for this
    // button.
    view2131624588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind throw instead of dereferencing the nulled view
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131624588.setOnClickListener(null);
    view2131624588 = null;
  }
}
