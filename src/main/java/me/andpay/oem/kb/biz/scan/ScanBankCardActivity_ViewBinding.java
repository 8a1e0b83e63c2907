/*
 * Fills the activity's view fields from the layout and hooks the capture, torch and back views to
 * the activity's handler methods. Each listened view is also kept in a field of its own so unbind
 * can take its listener off. unbind then nulls every field and the target, and it may run only
 * once.
 */
package me.andpay.oem.kb.biz.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.mobile.camera.cmview.DefaultTextureView;
import me.andpay.mobile.ocr.view.DetectBankCardView;
import me.andpay.oem.kb.R;

/**
 * Binds the bank card scanning screen's preview, frame, buttons and hint onto ScanBankCardActivity,
 * with the torch switch, back and capture handlers; unbind releases them.
 */
public class ScanBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to tell that the bindings are
   * already cleared.
   */
  private ScanBankCardActivity target;

  private View takePhotoBtnView;

  private View openLightView;

  private View cancelButtonView;

  @UiThread
  public ScanBankCardActivity_ViewBinding(ScanBankCardActivity target) {
    // Looks views up from the window's decor view, so the ids are searched across the whole
    // screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanBankCardActivity_ViewBinding(final ScanBankCardActivity target, View source) {
    this.target = target;

    View view;
    // A required view: an absent id raises an error that names the field by this description
    // string.
    target.defaultTextureView = Utils.findRequiredViewAsType(source, R.id.view_preview, "field 'defaultTextureView'", DefaultTextureView.class);
    target.detectBankCardView = Utils.findRequiredViewAsType(source, R.id.view_detect_bank, "field 'detectBankCardView'", DetectBankCardView.class);
    view = Utils.findRequiredView(source, R.id.scan_bank_card_take_photo, "field 'takePhotoBtn' and method 'onTakePhotoClick'");
    target.takePhotoBtn = Utils.castView(view, R.id.scan_bank_card_take_photo, "field 'takePhotoBtn'", Button.class);
    takePhotoBtnView = view;
    // Debounced, so a tap that comes right after another is dropped before it reaches
    // onTakePhotoClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakePhotoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_bank_card_light, "field 'openLight' and method 'onOpenLightCheckChanged'");
    target.openLight = Utils.castView(view, R.id.scan_bank_card_light, "field 'openLight'", CheckBox.class);
    openLightView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onOpenLightCheckChanged(buttonView, isChecked);
        // After the activity's handler runs, the change is reported to AopProcessCenter with the
        // listener, the method name and the boxed arguments; the click handlers here make no such
        // call.
        AopProcessCenter.proceed(this, "onCheckedChanged", new Object[] {buttonView, Boolean.valueOf(isChecked)});
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_bank_card_back, "field 'cancelButton' and method 'onBackClick'");
    target.cancelButton = Utils.castView(view, R.id.scan_bank_card_back, "field 'cancelButton'", ImageView.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.scan_bank_card_hint, "field 'hintTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanBankCardActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defaultTextureView = null;
    target.detectBankCardView = null;
    target.takePhotoBtn = null;
    target.openLight = null;
    target.cancelButton = null;
    target.hintTv = null;

    // Removing the listeners keeps these views from calling into an activity that has been let go.
    takePhotoBtnView.setOnClickListener(null);
    takePhotoBtnView = null;
    ((CompoundButton) openLightView).setOnCheckedChangeListener(null);
    openLightView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
