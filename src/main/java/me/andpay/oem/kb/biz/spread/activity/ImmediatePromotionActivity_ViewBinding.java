/*
 * Fills ImmediatePromotionActivity's title, code, image and days fields from its window's views
 * and sends the back, save-to-album, copy-code and other-mode buttons to the activity's single
 * onClick, which tells them apart by the view passed in. The one-argument constructor uses the
 * decor view as the search root. The button views are kept in fields so unbind can detach their
 * listeners. unbind may run only once and nulls every field it set, so the activity must not touch
 * these views afterwards.
 */
package me.andpay.oem.kb.biz.spread.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.oem.kb.R;

/**
 * Looks up ImmediatePromotionActivity's views and wires its four buttons to onClick. unbind
 * releases them again.
 */
public class ImmediatePromotionActivity_ViewBinding implements Unbinder {
  private ImmediatePromotionActivity target;

  /**
   * Kept only so unbind can remove the listener; the same holds for the three button fields below.
   */
  private View viewBack;

  private View viewSaveAlbum;

  private View viewCopyCode;

  private View viewOtherMode;

  @UiThread
  public ImmediatePromotionActivity_ViewBinding(ImmediatePromotionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImmediatePromotionActivity_ViewBinding(final ImmediatePromotionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException when the id is absent from source or
    // the view has another type; the quoted text names the field in that message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.immediatePromotionActiveCode = Utils.findRequiredViewAsType(source, R.id.immediate_promotion_active_code, "field 'immediatePromotionActiveCode'", TextView.class);
    target.immediatePromotionIv = Utils.findRequiredViewAsType(source, R.id.immediate_promotion_iv, "field 'immediatePromotionIv'", ImageView.class);
    target.immediatePromotionDays = Utils.findRequiredViewAsType(source, R.id.immediate_promotion_days_text, "field 'immediatePromotionDays'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    // The debouncing listener ignores a tap that arrives while an earlier click is still being
    // handled, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.immediate_promotion_save_album, "method 'onClick'");
    viewSaveAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.immediate_promotion_copy_code, "method 'onClick'");
    viewCopyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.immediate_promotion_other_mode, "method 'onClick'");
    viewOtherMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImmediatePromotionActivity target = this.target;
    // A second unbind fails here instead of dereferencing the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.immediatePromotionActiveCode = null;
    target.immediatePromotionIv = null;
    target.immediatePromotionDays = null;

    // Listeners go before the fields are cleared because each anonymous listener captured target
    // and would keep the activity reachable through its view.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSaveAlbum.setOnClickListener(null);
    viewSaveAlbum = null;
    viewCopyCode.setOnClickListener(null);
    viewCopyCode = null;
    viewOtherMode.setOnClickListener(null);
    viewOtherMode = null;
  }
}
