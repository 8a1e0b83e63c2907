/*
 * Butter Knife binding that puts a debounced click listener on the back row to call onBackClick,
 * and whose unbind detaches it. Subclass bindings such as BankListActivity_ViewBinding call this
 * constructor first and this unbind last.
 */
package me.andpay.oem.kb.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.oem.kb.R;

public class DhcBackActivity_ViewBinding implements Unbinder {
  private DhcBackActivity target;

  private View view2131624175;

  @UiThread
  public DhcBackActivity_ViewBinding(DhcBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DhcBackActivity_ViewBinding(final DhcBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.com_back_lay, "method 'onBackClick'");
    view2131624175 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a second unbind throw.
    target = null;


    // The row view is held only so its listener can be removed here.
    view2131624175.setOnClickListener(null);
    view2131624175 = null;
  }
}
