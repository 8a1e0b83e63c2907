/*
 * Links MyRefereeActivity's code field and submit button. The constructor finds both under the
 * root and fails if either is missing. unbind may run only once: it clears the field, detaches the
 * click listener and then unbinds the base class.
 */
package me.andpay.oem.kb.biz.scm.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.common.activity.DhcBackActivity_ViewBinding;

/**
 * Binds MyRefereeActivity's code input and submit button, on top of the base binding for the back
 * row.
 */
public class MyRefereeActivity_ViewBinding extends DhcBackActivity_ViewBinding {
  private MyRefereeActivity target;

  /**
   * Kept only so unbind can remove the listener set on it; the activity has no field for the
   * button.
   */
  private View submitBtnView;

  @UiThread
  public MyRefereeActivity_ViewBinding(MyRefereeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRefereeActivity_ViewBinding(final MyRefereeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.scm_referee_code_edit, "field 'codeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.scm_referee_submit_btn, "method 'onSubmitClick'");
    submitBtnView = view;
    // Debounced, so rapid taps are not all passed on to onSubmitClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyRefereeActivity target = this.target;
    // Fails on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeEdit = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;

    super.unbind();
  }
}
