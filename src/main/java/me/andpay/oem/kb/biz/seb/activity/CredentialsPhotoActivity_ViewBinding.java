/*
 * Connects CredentialsPhotoActivity to its layout. The two-argument constructor finds the
 * next-step button, the photo grid and the hint text inside the source view and stores them on the
 * activity's fields. It then attaches a click listener and an item-click listener that call back
 * into the activity. unbind clears the same fields, detaches both listeners and then lets the
 * parent binding clean up. Each lookup is required, so the layout must already contain these ids
 * when the constructor runs, and unbind may run only once.
 */
package me.andpay.oem.kb.biz.seb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.cmview.TiGridView;
import me.andpay.oem.kb.common.activity.DhcBackActivity_ViewBinding;

public class CredentialsPhotoActivity_ViewBinding extends DhcBackActivity_ViewBinding {
  private CredentialsPhotoActivity target;

  /**
   * Kept only so unbind can detach the click listener from the next-step button.
   */
  private android.view.View view2131624556;

  /**
   * Kept only so unbind can detach the item-click listener from the photo grid.
   */
  private android.view.View view2131624555;

  @UiThread
  public CredentialsPhotoActivity_ViewBinding(CredentialsPhotoActivity target) {
    // Binds against the window's decor view, so the lookups search the whole activity view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CredentialsPhotoActivity_ViewBinding(CredentialsPhotoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.biz_credential_photos_next_step_btn, "field 'nextStepButton' and method 'submitPhotos'");
    target.nextStepButton = Utils.castView(view, R.id.biz_credential_photos_next_step_btn, "field 'nextStepButton'", Button.class);
    view2131624556 = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so submitPhotos
    // is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitPhotos();
      }
    });
    view = Utils.findRequiredView(source, R.id.com_credentials_photo_grid, "field 'photoGridView' and method 'onPhotoItemClick'");
    target.photoGridView = Utils.castView(view, R.id.com_credentials_photo_grid, "field 'photoGridView'", TiGridView.class);
    view2131624555 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
          target.onPhotoItemClick(p0, p1, p2, p3);
        // Runs after the activity's handler and hands the same four arguments to AopProcessCenter,
        // with the position and id boxed into an Object array.
        AopProcessCenter.proceed(this, "onItemClick", new Object[]{p0, p1, new Integer(p2), new Long(p3)});
      }
    });
    target.mT0HintTv = Utils.findRequiredViewAsType(source, R.id.tv_t0_hint, "field 'mT0HintTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CredentialsPhotoActivity target = this.target;
    // Clearing target first means a second unbind call fails here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextStepButton = null;
    target.photoGridView = null;
    target.mT0HintTv = null;

    // The listeners are removed from the stored views because the activity's fields have already
    // been nulled above.
    view2131624556.setOnClickListener(null);
    view2131624556 = null;
    ((AdapterView<?>) view2131624555).setOnItemClickListener(null);
    view2131624555 = null;

    super.unbind();
  }
}
