/*
 * Connects UserPhoneNumberActivity's fields and handlers to its layout's views, and removes them
 * in unbind. A single phone input view gets both a text watcher and a touch listener. The title
 * gets a long-click listener, and the next button gets a debounced click listener. Each listener
 * simply forwards to the activity method of the matching name. The view and watcher references are
 * kept so that unbind can null the activity's fields, detach every listener it added and then call
 * the superclass.
 */
package me.andpay.oem.kb.biz.reg.activity;

import android.annotation.SuppressLint;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.mobile.baseui.TiCleanableEditText;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.common.activity.DhcBackActivity_ViewBinding;

public class UserPhoneNumberActivity_ViewBinding extends DhcBackActivity_ViewBinding {
  private UserPhoneNumberActivity target;

  private View userPhoneEditView;
  private TextWatcher userPhoneEditTextWatcher;
  private View titleTvView;
  private View nextStepButtonView;

  @UiThread
  public UserPhoneNumberActivity_ViewBinding(UserPhoneNumberActivity target) {
    // The search starts at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lint warning about touch listeners on clickable views is suppressed for the touch listener
   * attached below.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public UserPhoneNumberActivity_ViewBinding(UserPhoneNumberActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One view backs a field and two methods, so it receives both the text watcher and the touch
    // listener before the next lookup replaces view.
    view = Utils.findRequiredView(source, R.id.reg_user_phone_input_edit, "field 'userPhoneEdit', method 'onPhoneChanged', and method 'onTouchPhoneInput'");
    target.userPhoneEdit = Utils.castView(view, R.id.reg_user_phone_input_edit, "field 'userPhoneEdit'", TiCleanableEditText.class);
    userPhoneEditView = view;
    userPhoneEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void afterTextChanged(Editable p0) {

      }
    };
    ((TextView) view).addTextChangedListener(userPhoneEditTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The activity's result decides whether the touch is consumed; onTouchPhoneInput returns
        // false, so the EditText still handles it.
        return target.onTouchPhoneInput(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'switchEnv'");
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    titleTvView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // Passing on switchEnv's true result consumes the long press.
        return target.switchEnv();
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_user_phone_next_step_btn, "field 'nextStepButton' and method 'verifyPhone'");
    target.nextStepButton = Utils.castView(view, R.id.reg_user_phone_next_step_btn, "field 'nextStepButton'", Button.class);
    nextStepButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyPhone(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserPhoneNumberActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userPhoneEdit = null;
    target.titleTv = null;
    target.nextStepButton = null;

    ((TextView) userPhoneEditView).removeTextChangedListener(userPhoneEditTextWatcher);
    // The watcher was kept in a field because removal needs the instance that was added.
    userPhoneEditTextWatcher = null;
    // The touch listener is cleared separately, because removing the watcher does not affect it.
    userPhoneEditView.setOnTouchListener(null);
    userPhoneEditView = null;
    titleTvView.setOnLongClickListener(null);
    titleTvView = null;
    nextStepButtonView.setOnClickListener(null);
    nextStepButtonView = null;

    // The superclass is released last, mirroring the constructor, which bound it first.
    super.unbind();
  }
}
