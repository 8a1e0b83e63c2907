/*
 * The one-argument constructor binds against the window's decor view; the two-argument one takes
 * any root view. Each of the three lookups throws when its id is missing or its view has another
 * type, naming the field in the message. unbind mirrors the binding in reverse order.
 */
package me.andpay.oem.kb.biz.nitification.infoflow;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import me.andpay.ma.lib.ui.refresh.PullRefreshLayout;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.cmview.TiLoadingDataLayout;
import me.andpay.oem.kb.common.activity.DhcBackActivity_ViewBinding;

/**
 * Binds the back row through DhcBackActivity_ViewBinding, then the loading layout, refresh layout
 * and list. unbind releases them and then the back row.
 */
public class InfoFlowActivity_ViewBinding extends DhcBackActivity_ViewBinding {
  private InfoFlowActivity target;

  @UiThread
  public InfoFlowActivity_ViewBinding(InfoFlowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoFlowActivity_ViewBinding(InfoFlowActivity target, View source) {
    // The superclass binds first, so the back row is bound before these three fields.
    super(target, source);

    this.target = target;

    target.mTiLoadingDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading_data, "field 'mTiLoadingDataLayout'", TiLoadingDataLayout.class);
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mPullRefreshLayout'", PullRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InfoFlowActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.mTiLoadingDataLayout = null;
    target.mPullRefreshLayout = null;
    target.mRecyclerView = null;

    // The superclass is released last, the reverse of the binding order.
    super.unbind();
  }
}
