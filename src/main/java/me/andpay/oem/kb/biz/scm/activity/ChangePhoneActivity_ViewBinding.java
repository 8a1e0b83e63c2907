/*
 * The constructor first lets DhcBackActivity_ViewBinding bind its part. It then fills four fields
 * of ChangePhoneActivity, attaches a text watcher to the new-phone field and three debouncing
 * click listeners, and keeps each source view and the watcher for unbind. unbind releases this
 * class's bindings before calling the base unbind, which reverses the order of construction. A
 * second unbind throws at the target check, before it reaches the base.
 */
package me.andpay.oem.kb.biz.scm.activity;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.ma.lib.ui.CountDownButton;
import me.andpay.mobile.baseui.TiCleanableEditText;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.common.activity.DhcBackActivity_ViewBinding;

/**
 * Binds ChangePhoneActivity's views, the new phone's text watcher (which regroups it) and the
 * clicks of the code button, the voice code link and the submit button, on top of the base binding
 * for the back row.
 */
public class ChangePhoneActivity_ViewBinding extends DhcBackActivity_ViewBinding {
  /**
   * Kept here with its own type so that unbind can null ChangePhoneActivity's own fields.
   */
  private ChangePhoneActivity target;

  private View phoneEditView;

  /**
   * The watcher instance is kept because removeTextChangedListener removes only the very object
   * that was added.
   */
  private TextWatcher phoneEditTextWatcher;

  private View sendCodeBtnView;

  private View voiceTvView;

  private View submitBtnView;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    // The base constructor must run first, binding from the same source view.
    super(target, source);

    this.target = target;

    View view;
    target.oldPhoneText = Utils.findRequiredViewAsType(source, R.id.scm_change_phone_old_text, "field 'oldPhoneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scm_change_phone_new_edit, "field 'phoneEdit' and method 'onPhoneChanged'");
    target.phoneEdit = Utils.castView(view, R.id.scm_change_phone_new_edit, "field 'phoneEdit'", TiCleanableEditText.class);
    phoneEditView = view;
    // onPhoneChanged takes only the text, so the other arguments are dropped here.
    phoneEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Fires on each change of the field's text and passes the whole current text.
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
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.scm_change_phone_code_edit, "field 'codeEdit'", EditText.class);
    // The send button is both a field, whose countdown the activity drives, and a click source.
    view = Utils.findRequiredView(source, R.id.scm_change_phone_send_code_btn, "field 'sendCodeBtn' and method 'onSendCodeClick'");
    target.sendCodeBtn = Utils.castView(view, R.id.scm_change_phone_send_code_btn, "field 'sendCodeBtn'", CountDownButton.class);
    sendCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.scm_change_phone_voice_tv, "method 'onVoiceCodeClick'");
    voiceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoiceCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.scm_change_phone_submit_btn, "method 'onSubmitClick'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPhoneText = null;
    target.phoneEdit = null;
    target.codeEdit = null;
    target.sendCodeBtn = null;

    ((TextView) phoneEditView).removeTextChangedListener(phoneEditTextWatcher);
    // The watcher is taken off the field before the references are dropped, so later edits of the
    // view no longer reach the released activity.
    phoneEditTextWatcher = null;
    phoneEditView = null;
    sendCodeBtnView.setOnClickListener(null);
    sendCodeBtnView = null;
    voiceTvView.setOnClickListener(null);
    voiceTvView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;

    // The base bindings are released last, after this class's own.
    super.unbind();
  }
}
