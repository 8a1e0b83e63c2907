/*
 * Attaches TakePhotoActivity's view fields and its four handlers from a source view, and detaches
 * them in unbind. Each view with a handler is kept in its own field so unbind clears exactly the
 * listener set on it. The capture and album views are bound both as fields and as handler sources,
 * the torch and back views only as sources. Clicks pass through DebouncingOnClickListener, while
 * the torch switch uses a plain checked-change listener that also reports each change to
 * AopProcessCenter.
 */
package me.andpay.oem.kb.biz.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.mobile.camera.cmview.DefaultTextureView;
import me.andpay.mobile.ocr.view.DetectBankCardView;
import me.andpay.mobile.ocr.view.DetectIDCardView;
import me.andpay.oem.kb.R;

/**
 * Binds the photo screen's preview, frames, texts, error samples and buttons onto
 * TakePhotoActivity, with the torch switch, back, capture and album handlers; unbind releases them.
 */
public class TakePhotoActivity_ViewBinding implements Unbinder {
  private TakePhotoActivity target;

  private View takePhotoBtnView;

  private View lightView;

  private View backView;

  private View albumIvView;

  @UiThread
  public TakePhotoActivity_ViewBinding(TakePhotoActivity target) {
    // Views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakePhotoActivity_ViewBinding(final TakePhotoActivity target, View source) {
    this.target = target;

    View view;
    target.defaultTextureView = Utils.findRequiredViewAsType(source, R.id.view_preview, "field 'defaultTextureView'", DefaultTextureView.class);
    target.detectIDCardView = Utils.findRequiredViewAsType(source, R.id.view_detect, "field 'detectIDCardView'", DetectIDCardView.class);
    target.detectBankCardView = Utils.findRequiredViewAsType(source, R.id.view_detect_bank, "field 'detectBankCardView'", DetectBankCardView.class);
    // One lookup serves both the takePhotoBtn field and its click handler; castView checks that
    // the view is a Button.
    view = Utils.findRequiredView(source, R.id.take_photo_btn, "field 'takePhotoBtn' and method 'onTakePhotoClick'");
    target.takePhotoBtn = Utils.castView(view, R.id.take_photo_btn, "field 'takePhotoBtn'", Button.class);
    takePhotoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakePhotoClick();
      }
    });
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.take_photo_tip, "field 'tipTv'", TextView.class);
    target.alertTv = Utils.findRequiredViewAsType(source, R.id.tv_alert_bottom, "field 'alertTv'", TextView.class);
    target.errorSampleLlyt = Utils.findRequiredViewAsType(source, R.id.llyt_error_img, "field 'errorSampleLlyt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.take_photo_album, "field 'albumIv' and method 'onAlbumClick'");
    target.albumIv = Utils.castView(view, R.id.take_photo_album, "field 'albumIv'", ImageView.class);
    albumIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlbumClick();
      }
    });
    // The torch view is cast to CompoundButton to attach the checked-change listener, and unbind
    // clears it through the same cast.
    view = Utils.findRequiredView(source, R.id.take_photo_light, "method 'onOpenLightCheckChanged'");
    lightView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onOpenLightCheckChanged(buttonView, isChecked);
        // The activity handler runs first; then AopProcessCenter.proceed receives the listener,
        // the method name and the same two arguments, with isChecked boxed.
        AopProcessCenter.proceed(this, "onCheckedChanged", new Object[] {buttonView, Boolean.valueOf(isChecked)});
      }
    });
    view = Utils.findRequiredView(source, R.id.take_photo_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TakePhotoActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of repeating the release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled before the listeners are removed; this binding has no base class
    // to release, and @CallSuper requires any overriding subclass to call this method.
    target.defaultTextureView = null;
    target.detectIDCardView = null;
    target.detectBankCardView = null;
    target.takePhotoBtn = null;
    target.tipTv = null;
    target.alertTv = null;
    target.errorSampleLlyt = null;
    target.albumIv = null;

    takePhotoBtnView.setOnClickListener(null);
    takePhotoBtnView = null;
    albumIvView.setOnClickListener(null);
    albumIvView = null;
    ((CompoundButton) lightView).setOnCheckedChangeListener(null);
    lightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
