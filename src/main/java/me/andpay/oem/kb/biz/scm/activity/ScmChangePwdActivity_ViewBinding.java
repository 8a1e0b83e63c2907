/*
 * Wires ScmChangePwdActivity's views when the binding is built and releases them in unbind. The
 * constructor fills the activity's oldPwd, newPwd and repeatPwd fields and routes submit-button
 * taps to onSubmitClick. unbind clears those fields and the listener, then hands over to the base
 * binding.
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
 * Binds ScmChangePwdActivity's three password inputs and its submit button, on top of the base
 * binding for the back row.
 */
public class ScmChangePwdActivity_ViewBinding extends DhcBackActivity_ViewBinding {
  /**
   * Kept so unbind can clear the activity's fields; null after unbind marks the binding as already
   * cleared.
   */
  private ScmChangePwdActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View submitBtnView;

  @UiThread
  public ScmChangePwdActivity_ViewBinding(ScmChangePwdActivity target) {
    // Searches from the window's decor view, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScmChangePwdActivity_ViewBinding(final ScmChangePwdActivity target, View source) {
    // The base binding binds the back row before this class binds its own views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not an EditText; the
    // quoted text names the field in that error.
    target.oldPwd = Utils.findRequiredViewAsType(source, R.id.scm_change_pwd_old_edit, "field 'oldPwd'", EditText.class);
    target.newPwd = Utils.findRequiredViewAsType(source, R.id.scm_change_pwd_new_edit, "field 'newPwd'", EditText.class);
    target.repeatPwd = Utils.findRequiredViewAsType(source, R.id.scm_change_pwd_repeat_edit, "field 'repeatPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.scm_change_pwd_submit_btn, "method 'onSubmitClick'");
    submitBtnView = view;
    // Debouncing drops a tap that arrives before the previous tap has been handled, so a quick
    // double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    ScmChangePwdActivity target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPwd = null;
    target.newPwd = null;
    target.repeatPwd = null;

    // Removing the listener ends the anonymous listener's hold on the activity.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;

    // Runs last, so the back row is released after this class's own views.
    super.unbind();
  }
}
