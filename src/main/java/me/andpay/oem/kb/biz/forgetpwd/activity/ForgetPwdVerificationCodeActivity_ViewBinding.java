/*
 * Points the activity's four view fields at the views found under source. It routes the code
 * input's text changes to onCodeChanged, and the send and next buttons' clicks to
 * sendVerificationCode and submitCode. The superclass binds its own views first. unbind undoes
 * each step in turn: it clears the fields, removes the watcher and both click listeners, and only
 * then hands over to the superclass, so neither side keeps a reference to the other.
 */
package me.andpay.oem.kb.biz.forgetpwd.activity;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.ma.lib.ui.CountDownButton;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.common.activity.DhcBackActivity_ViewBinding;

/**
 * Binds the phone text, the code input with its text watcher, and the send and next buttons with
 * their click handlers. unbind may run only once.
 */
public class ForgetPwdVerificationCodeActivity_ViewBinding extends DhcBackActivity_ViewBinding {
  /**
   * Set while bound; null after unbind, which is how a second unbind is detected.
   */
  private ForgetPwdVerificationCodeActivity target;

  /**
   * The bound views are kept here because unbind clears the activity's fields before it detaches
   * the listeners, and so needs another route to those views.
   */
  private View codeInputView;
  private TextWatcher codeInputTextWatcher;
  private View countDownBtnView;
  private View nextBtnView;

  @UiThread
  public ForgetPwdVerificationCodeActivity_ViewBinding(ForgetPwdVerificationCodeActivity target) {
    // The window's decor view is the root that every id is looked up under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdVerificationCodeActivity_ViewBinding(final ForgetPwdVerificationCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.forgetpwd_verification_phone_tv, "field 'phoneTv'", TextView.class);
    // findRequiredView fails with an error naming this field and method if the layout has no such
    // id.
    view = Utils.findRequiredView(source, R.id.forgetpwd_verification_code_input, "field 'codeInput' and method 'onCodeChanged'");
    target.codeInput = Utils.castView(view, R.id.forgetpwd_verification_code_input, "field 'codeInput'", EditText.class);
    codeInputView = view;
    // Only onTextChanged forwards the text; the before and after callbacks do nothing.
    codeInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCodeChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(codeInputTextWatcher);
    view = Utils.findRequiredView(source, R.id.forgetpwd_verification_code_send_btn, "field 'countDownBtn' and method 'sendVerificationCode'");
    target.countDownBtn = Utils.castView(view, R.id.forgetpwd_verification_code_send_btn, "field 'countDownBtn'", CountDownButton.class);
    countDownBtnView = view;
    // Butter Knife's DebouncingOnClickListener filters repeated clicks in quick succession before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendVerificationCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetpwd_verification_code_next_btn, "field 'nextBtn' and method 'submitCode'");
    target.nextBtn = Utils.castView(view, R.id.forgetpwd_verification_code_next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitCode();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdVerificationCodeActivity target = this.target;
    // Reading the field into a local first lets the binding be marked cleared at once while the
    // old target is still released below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneTv = null;
    target.codeInput = null;
    target.countDownBtn = null;
    target.nextBtn = null;

    ((TextView) codeInputView).removeTextChangedListener(codeInputTextWatcher);
    codeInputTextWatcher = null;
    codeInputView = null;
    // The saved view is used here because target.countDownBtn was nulled above.
    countDownBtnView.setOnClickListener(null);
    countDownBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;

    // The superclass releases its own bindings last, after this class's are gone.
    super.unbind();
  }
}
