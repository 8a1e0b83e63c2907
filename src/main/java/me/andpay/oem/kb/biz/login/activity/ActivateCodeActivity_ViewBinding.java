/*
 * Wires ActivateCodeActivity's views to its fields and handlers. The constructor looks up each
 * required view in the source hierarchy and stores typed views into the activity's fields. It then
 * attaches a text watcher and click listeners that forward to the activity's annotated methods.
 * Each view that gets a listener is also kept in a field of this class so unbind can detach it.
 * unbind may run only once, after construction; it clears the activity's fields, removes the
 * listeners and then lets the base class release its own bindings.
 */
package me.andpay.oem.kb.biz.login.activity;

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

public class ActivateCodeActivity_ViewBinding extends DhcBackActivity_ViewBinding {
  private ActivateCodeActivity target;

  private View view7f0c0110;

  private TextWatcher view7f0c0110TextWatcher;

  private View view7f0c0111;

  private View view7f0c0112;

  private View view7f0c0113;

  @UiThread
  public ActivateCodeActivity_ViewBinding(ActivateCodeActivity target) {
    // Without an explicit source view, the window's decor view is searched, so the content layout
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivateCodeActivity_ViewBinding(final ActivateCodeActivity target, View source) {
    // The base binding runs first, so its views are bound before this class's.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_activate_code_input, "field 'activateCodeInput' and method 'onActivateCodeChanged'");
    target.activateCodeInput = Utils.castView(view, R.id.login_activate_code_input, "field 'activateCodeInput'", EditText.class);
    view7f0c0110 = view;
    // Only onTextChanged forwards to the activity; the before and after callbacks do nothing.
    view7f0c0110TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onActivateCodeChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0c0110TextWatcher);
    view = Utils.findRequiredView(source, R.id.login_activate_code_sure_btn, "field 'sureBtn' and method 'submitActivateCode'");
    target.sureBtn = Utils.castView(view, R.id.login_activate_code_sure_btn, "field 'sureBtn'", Button.class);
    view7f0c0111 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before it re-enables, so a
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitActivateCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_activate_code_send_btn, "field 'countDownBtn' and method 'sendActivateCode'");
    target.countDownBtn = Utils.castView(view, R.id.login_activate_code_send_btn, "field 'countDownBtn'", CountDownButton.class);
    view7f0c0112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendActivateCode();
      }
    });
    // tipLay gets no listener, so no view field is kept for it. The tip text is bound only for its
    // click and has no activity field.
    target.tipLay = Utils.findRequiredView(source, R.id.login_activate_code_tip_lay, "field 'tipLay'");
    view = Utils.findRequiredView(source, R.id.login_activate_code_tip_tv, "method 'sendVoiceActivateCode'");
    view7f0c0113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendVoiceActivateCode();
      }
    });
  }

  @Override
  public void unbind() {
    ActivateCodeActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activateCodeInput = null;
    target.sureBtn = null;
    target.countDownBtn = null;
    target.tipLay = null;

    ((TextView) view7f0c0110).removeTextChangedListener(view7f0c0110TextWatcher);
    view7f0c0110TextWatcher = null;
    view7f0c0110 = null;
    view7f0c0111.setOnClickListener(null);
    view7f0c0111 = null;
    view7f0c0112.setOnClickListener(null);
    view7f0c0112 = null;
    view7f0c0113.setOnClickListener(null);
    view7f0c0113 = null;

    super.unbind();
  }
}
