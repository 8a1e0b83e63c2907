/*
 * Assigns all eighteen view fields of ScanIDCardActivity by id, four of them also hooked to
 * handlers. The view stored as manualRecognizeBtn calls onTakePhotoClick, and the torch switch
 * reports each change on to AopProcessCenter. Those four listened views are also kept in fields of
 * this class, because unbind nulls the target's fields first and then detaches the listeners
 * through them.
 */
package me.andpay.oem.kb.biz.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.mobile.camera.cmview.DefaultTextureView;
import me.andpay.mobile.ocr.view.DetectIDCardView;
import me.andpay.oem.kb.R;

/**
 * Binds the ID card scanning screen's preview, frame, buttons, texts and error samples onto
 * ScanIDCardActivity, with the torch switch, back, capture and album handlers; unbind releases them.
 */
public class ScanIDCardActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; unbind checks it for null to refuse a second run.
   */
  private ScanIDCardActivity target;

  private View openLightView;

  private View cancelButtonView;

  /**
   * These four views are kept only so unbind can detach their listeners.
   */
  private View manualRecognizeBtnView;

  private View selectPhotoIvView;

  @UiThread
  public ScanIDCardActivity_ViewBinding(ScanIDCardActivity target) {
    // The decor view is the search root, so any view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanIDCardActivity_ViewBinding(final ScanIDCardActivity target, View source) {
    this.target = target;

    View view;
    target.defaultTextureView = Utils.findRequiredViewAsType(source, R.id.view_preview, "field 'defaultTextureView'", DefaultTextureView.class);
    target.detectIDCardView = Utils.findRequiredViewAsType(source, R.id.view_detect, "field 'detectIDCardView'", DetectIDCardView.class);
    // The view stored in manualRecognizeBtn, id biz_scan_id_card_next, triggers onTakePhotoClick.
    view = Utils.findRequiredView(source, R.id.biz_scan_id_card_next, "field 'manualRecognizeBtn' and method 'onTakePhotoClick'");
    target.manualRecognizeBtn = Utils.castView(view, R.id.biz_scan_id_card_next, "field 'manualRecognizeBtn'", Button.class);
    manualRecognizeBtnView = view;
    // Debounced: a tap that arrives right after another is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakePhotoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.biz_scan_id_card_light, "field 'openLight' and method 'onOpenLightCheckChanged'");
    target.openLight = Utils.castView(view, R.id.biz_scan_id_card_light, "field 'openLight'", CheckBox.class);
    openLightView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onOpenLightCheckChanged(buttonView, isChecked);
        // Only this torch listener reports to AopProcessCenter, passing the listener, the method
        // name and the boxed arguments, after the activity's handler has run.
        AopProcessCenter.proceed(this, "onCheckedChanged", new Object[] {buttonView, Boolean.valueOf(isChecked)});
      }
    });
    view = Utils.findRequiredView(source, R.id.biz_scan_id_card_back, "field 'cancelButton' and method 'onBackClick'");
    target.cancelButton = Utils.castView(view, R.id.biz_scan_id_card_back, "field 'cancelButton'", ImageView.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.biz_scan_id_card_title, "field 'hintTv'", TextView.class);
    target.alertTv = Utils.findRequiredViewAsType(source, R.id.tv_alert_bottom, "field 'alertTv'", TextView.class);
    // The album image is both a field and a click target that calls onAlbumClick.
    view = Utils.findRequiredView(source, R.id.biz_scan_id_card_select_photo, "field 'selectPhotoIv' and method 'onAlbumClick'");
    target.selectPhotoIv = Utils.castView(view, R.id.biz_scan_id_card_select_photo, "field 'selectPhotoIv'", ImageView.class);
    selectPhotoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlbumClick();
      }
    });
    // Each sample's layout, image and text are required; a missing id stops the binding with an
    // error naming the field.
    target.errorSampleLlyt = Utils.findRequiredViewAsType(source, R.id.llyt_error_img, "field 'errorSampleLlyt'", LinearLayout.class);
    target.errorLlyt1 = Utils.findRequiredViewAsType(source, R.id.error_llyt_1, "field 'errorLlyt1'", LinearLayout.class);
    target.errorImg1 = Utils.findRequiredViewAsType(source, R.id.error_img_1, "field 'errorImg1'", ImageView.class);
    target.errorTv1 = Utils.findRequiredViewAsType(source, R.id.error_text_1, "field 'errorTv1'", TextView.class);
    target.errorLlyt2 = Utils.findRequiredViewAsType(source, R.id.error_llyt_2, "field 'errorLlyt2'", LinearLayout.class);
    target.errorImg2 = Utils.findRequiredViewAsType(source, R.id.error_img_2, "field 'errorImg2'", ImageView.class);
    target.errorTv2 = Utils.findRequiredViewAsType(source, R.id.error_text_2, "field 'errorTv2'", TextView.class);
    target.errorLlyt3 = Utils.findRequiredViewAsType(source, R.id.error_llyt_3, "field 'errorLlyt3'", LinearLayout.class);
    target.errorImg3 = Utils.findRequiredViewAsType(source, R.id.error_img_3, "field 'errorImg3'", ImageView.class);
    target.errorTv3 = Utils.findRequiredViewAsType(source, R.id.error_text_3, "field 'errorTv3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanIDCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above still holds even if a later step throws.
    this.target = null;

    // Every bound field goes to null, so the activity keeps no reference to these views.
    target.defaultTextureView = null;
    target.detectIDCardView = null;
    target.manualRecognizeBtn = null;
    target.openLight = null;
    target.cancelButton = null;
    target.hintTv = null;
    target.alertTv = null;
    target.selectPhotoIv = null;
    target.errorSampleLlyt = null;
    target.errorLlyt1 = null;
    target.errorImg1 = null;
    target.errorTv1 = null;
    target.errorLlyt2 = null;
    target.errorImg2 = null;
    target.errorTv2 = null;
    target.errorLlyt3 = null;
    target.errorImg3 = null;
    target.errorTv3 = null;

    // Listeners come off last, through the views kept for that purpose, because the target's
    // fields are already null.
    manualRecognizeBtnView.setOnClickListener(null);
    manualRecognizeBtnView = null;
    ((CompoundButton) openLightView).setOnCheckedChangeListener(null);
    openLightView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    selectPhotoIvView.setOnClickListener(null);
    selectPhotoIvView = null;
  }
}
