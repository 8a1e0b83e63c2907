/*
 * Connects VerificationCodeActivity's fields and handlers to its layout's views, and removes them
 * in unbind. The next button and countdown button are stored in fields and given debounced click
 * listeners. The tip layout is only stored. The tip text gets a click listener and the code input
 * a text watcher, but neither is stored in the activity. Every listener forwards to the activity
 * method of the matching name. unbind may run once; it nulls the three fields, detaches each
 * listener through the references kept here and then calls the superclass.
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

import me.andpay.ma.lib.ui.CountDownButton;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.common.activity.DhcBackActivity_ViewBinding;

public class VerificationCodeActivity_ViewBinding extends DhcBackActivity_ViewBinding {
  private VerificationCodeActivity target;

  private View nextBtnView;
  private View countDownButtonView;
  private View voiceCodeTipView;
  private View verificationCodeInputView;
  private TextWatcher verificationCodeInputTextWatcher;

  @UiThread
  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reg_verification_code_next_btn, "field 'nextBtn' and method 'submitVerifyCode'");
    target.nextBtn = Utils.castView(view, R.id.reg_verification_code_next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitVerifyCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_verification_code_countdown_btn, "field 'countDownButton' and method 'sendVerificationCode'");
    target.countDownButton = Utils.castView(view, R.id.reg_verification_code_countdown_btn, "field 'countDownButton'", CountDownButton.class);
    countDownButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click calls sendVerificationCode, which takes no arguments, so the clicked view is
        // not passed on.
        target.sendVerificationCode();
      }
    });
    // tipLay needs only a field, so no listener is attached and unbind just clears it.
    target.tipLay = Utils.findRequiredView(source, R.id.reg_verification_code_tip_lay, "field 'tipLay'");
    // The tip text has a click handler but no activity field, so its view is kept only here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.reg_verification_code_tip_tv, "method 'sendVoiceVerificationCode'");
    voiceCodeTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendVoiceVerificationCode();
      }
    });
    // The input has no activity field; the watcher passes only the text, matching
    // onVerificationCodeChanged's single parameter.
    view = Utils.findRequiredView(source, R.id.reg_verification_code_input, "method 'onVerificationCodeChanged'");
    verificationCodeInputView = view;
    verificationCodeInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onVerificationCodeChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void afterTextChanged(Editable p0) {

      }
    };
    ((TextView) view).addTextChangedListener(verificationCodeInputTextWatcher);
  }

  @Override
  public void unbind() {
    VerificationCodeActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextBtn = null;
    target.countDownButton = null;
    // tipLay had no listener, so clearing the field is enough.
    target.tipLay = null;

    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    countDownButtonView.setOnClickListener(null);
    countDownButtonView = null;
    voiceCodeTipView.setOnClickListener(null);
    voiceCodeTipView = null;
    ((TextView) verificationCodeInputView).removeTextChangedListener(verificationCodeInputTextWatcher);
    // The watcher was kept in a field because removal needs the same instance that was added.
    verificationCodeInputTextWatcher = null;
    verificationCodeInputView = null;

    // The superclass is released last, mirroring the constructor, which bound it first.
    super.unbind();
  }
}
