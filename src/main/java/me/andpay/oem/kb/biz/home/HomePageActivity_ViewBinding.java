/*
 * Sets HomePageActivity's bottom bar and content frame fields from the views under source, failing
 * with a named error if either id is absent. unbind nulls both fields and throws if called a
 * second time.
 */
package me.andpay.oem.kb.biz.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.andpay.ma.lib.ui.bottombar.BottomBarLayout;
import me.andpay.oem.kb.R;

/**
 * Looks up HomePageActivity's bottom bar and fragment container. unbind releases them again.
 */
public class HomePageActivity_ViewBinding implements Unbinder {
  private HomePageActivity target;

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target, View source) {
    // No superclass binding exists here; the class implements Unbinder itself.
    this.target = target;

    target.mBottomBarLayout = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'mBottomBarLayout'", BottomBarLayout.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'mFlContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageActivity target = this.target;
    // The binding is cleared only once; target stays null afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomBarLayout = null;
    target.mFlContent = null;
  }
}
