/*
 * Connects MoreSetActivity's views to its fields and click handlers. The constructor looks up each
 * required view under the given root and stores the version text, Wi-Fi check box and logout
 * button in the activity's fields. It also keeps the clickable views so that unbind can detach
 * their listeners later. unbind may run only once after binding: it clears the activity's fields,
 * removes the listeners, then lets the base class clear the back row.
 */
package me.andpay.oem.kb.biz.scm.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.common.activity.DhcBackActivity_ViewBinding;

/**
 * Binds MoreSetActivity's version row, Wi-Fi download box and logout button, on top of the base binding for the back
 * row.
 */
public class MoreSetActivity_ViewBinding extends DhcBackActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null here marks the bindings as already
   * cleared.
   */
  private MoreSetActivity target;

  /**
   * Kept only so unbind can remove the listener set on this row; the activity has no field for it.
   */
  private View versionLayView;

  private View wifiDownloadBoxView;

  private View logoutBtnView;

  @UiThread
  public MoreSetActivity_ViewBinding(MoreSetActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreSetActivity_ViewBinding(final MoreSetActivity target, View source) {
    // The base binding runs first and binds the back row before this class's own views.
    super(target, source);

    this.target = target;

    View view;
    target.versionText = Utils.findRequiredViewAsType(source, R.id.scm_more_set_version_text, "field 'versionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scm_more_set_version_lay, "method 'onVersionClick'");
    versionLayView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while another debounced click
    // is still pending, so a quick double tap calls onVersionClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVersionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.scm_more_set_wifi_download_cb, "field 'wifiDownloadBox' and method 'onWifiDownloadChanged'");
    // castView throws if the view is not a CheckBox, and the description names the field in the
    // error.
    target.wifiDownloadBox = Utils.castView(view, R.id.scm_more_set_wifi_download_cb, "field 'wifiDownloadBox'", CheckBox.class);
    wifiDownloadBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Passes on only the new checked state; the listener fires on every change of state,
        // including changes set from code.
        target.onWifiDownloadChanged(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.scm_more_set_logout_btn, "field 'logoutBtn' and method 'onLogoutClick'");
    target.logoutBtn = Utils.castView(view, R.id.scm_more_set_logout_btn, "field 'logoutBtn'", Button.class);
    logoutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    MoreSetActivity target = this.target;
    // A second call fails here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionText = null;
    target.wifiDownloadBox = null;
    target.logoutBtn = null;

    // Detaching the listeners lets the views drop the anonymous classes, which hold the activity.
    versionLayView.setOnClickListener(null);
    versionLayView = null;
    ((CompoundButton) wifiDownloadBoxView).setOnCheckedChangeListener(null);
    wifiDownloadBoxView = null;
    logoutBtnView.setOnClickListener(null);
    logoutBtnView = null;

    super.unbind();
  }
}
