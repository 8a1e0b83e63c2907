/*
 * Binds the views of the phone-type selection screen to their fields on SelectPhoneTypeActivity
 * and routes clicks on the two option layouts and the next button to the activity's handler
 * methods. The constructor looks up each view by id, stores it on the target and attaches a click
 * listener. unbind reverses this: it clears the target's fields and detaches every listener, and
 * it can run only once.
 */
package me.andpay.oem.kb.biz.forgetpwd.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.common.activity.DhcBackActivity_ViewBinding;

public class SelectPhoneTypeActivity_ViewBinding extends DhcBackActivity_ViewBinding {
  private SelectPhoneTypeActivity target;

  /**
   * Clickable views are held here so that unbind can detach their listeners later, after the
   * target's own fields have been set to null.
   */
  private View view2131624423;

  private View view2131624425;

  private View view2131624427;

  @UiThread
  public SelectPhoneTypeActivity_ViewBinding(SelectPhoneTypeActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPhoneTypeActivity_ViewBinding(final SelectPhoneTypeActivity target, View source) {
    // The parent binding runs first and binds whatever fields the base back-activity declares.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the message names the field
    // and the method so the failure can be traced.
    view = Utils.findRequiredView(source, R.id.forgetpwd_select_phone_type_used_lay, "field 'usedLay' and method 'usedLayClick'");
    target.usedLay = view;
    view2131624423 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so the handler cannot run twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.usedLayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetpwd_select_phone_type_notused_lay, "field 'notusedLay' and method 'notusedLayClick'");
    target.notusedLay = view;
    view2131624425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notusedLayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetpwd_select_phone_type_next_btn, "field 'nextBtn' and method 'nextBtnClick'");
    // castView also checks that the view is a Button and fails with the field name if it is not.
    target.nextBtn = Utils.castView(view, R.id.forgetpwd_select_phone_type_next_btn, "field 'nextBtn'", Button.class);
    view2131624427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextBtnClick();
      }
    });
    target.usedImg = Utils.findRequiredViewAsType(source, R.id.forgetpwd_select_phone_type_used_img, "field 'usedImg'", ImageView.class);
    target.notusedImg = Utils.findRequiredViewAsType(source, R.id.forgetpwd_select_phone_type_notused_img, "field 'notusedImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectPhoneTypeActivity target = this.target;
    // A second call to unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usedLay = null;
    target.notusedLay = null;
    target.nextBtn = null;
    target.usedImg = null;
    target.notusedImg = null;

    // Detaching the listeners removes the inner classes' reference to the activity, so the views
    // no longer keep it alive.
    view2131624423.setOnClickListener(null);
    view2131624423 = null;
    view2131624425.setOnClickListener(null);
    view2131624425 = null;
    view2131624427.setOnClickListener(null);
    view2131624427 = null;

    super.unbind();
  }
}
