/*
 * Binds ShareFragment's views. The constructor looks up each required view in source by id and
 * assigns it to the matching fragment field. It also attaches debouncing listeners to five
 * clickable views, all forwarding to the fragment's single onClick, and keeps those views in
 * fields. unbind reverses this: it nulls the fragment fields and detaches the listeners. It may
 * run only once, since the cleared target marks the binding as finished.
 */
package me.andpay.oem.kb.biz.home.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.ma.lib.ui.refresh.PullRefreshLayout;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.cmview.TiLoadingDataLayout;

public class ShareFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, and a null value means the bindings are already
   * cleared.
   */
  private ShareFragment target;

  /**
   * This field and the four below keep the clickable views only so unbind can detach their
   * listeners.
   */
  private View view2131624283;

  private View view2131624304;

  private View view2131624308;

  private View view2131624295;

  private View view2131624284;

  @UiThread
  public ShareFragment_ViewBinding(final ShareFragment target, View source) {
    this.target = target;

    View view;
    target.mTiLoadingDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading_data, "field 'mTiLoadingDataLayout'", TiLoadingDataLayout.class);
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mPullRefreshLayout'", PullRefreshLayout.class);
    // These three are bound as plain View with no type check, unlike the typed lookups around
    // them.
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.noOpenVipInclude = Utils.findRequiredView(source, R.id.no_open_vip_include, "field 'noOpenVipInclude'");
    target.yesOpenVipInclude = Utils.findRequiredView(source, R.id.yes_open_vip_include, "field 'yesOpenVipInclude'");
    target.openVipTheftSafeLay = Utils.findRequiredViewAsType(source, R.id.open_vip_theft_safe_lay, "field 'openVipTheftSafeLay'", LinearLayout.class);
    target.openVipNeedMoneyText = Utils.findRequiredViewAsType(source, R.id.open_vip_need_money_text, "field 'openVipNeedMoneyText'", TextView.class);
    target.vipLayout = Utils.findRequiredViewAsType(source, R.id.vip_layout, "field 'vipLayout'", LinearLayout.class);
    target.vipMonthQuota = Utils.findRequiredViewAsType(source, R.id.vip_month_quota, "field 'vipMonthQuota'", TextView.class);
    target.vipMonthQuotaPerCard = Utils.findRequiredViewAsType(source, R.id.vip_month_quota_per_card, "field 'vipMonthQuotaPerCard'", TextView.class);
    target.vipFeeRate = Utils.findRequiredViewAsType(source, R.id.vip_fee_rate, "field 'vipFeeRate'", TextView.class);
    target.vipFeeCommission = Utils.findRequiredViewAsType(source, R.id.vip_fee_commission, "field 'vipFeeCommission'", TextView.class);
    target.vipTheftInsurance = Utils.findRequiredViewAsType(source, R.id.vip_theft_insurance, "field 'vipTheftInsurance'", TextView.class);
    target.noVipMonthQuota = Utils.findRequiredViewAsType(source, R.id.no_vip_month_quota, "field 'noVipMonthQuota'", TextView.class);
    target.noVipFeeRate = Utils.findRequiredViewAsType(source, R.id.no_vip_fee_rate, "field 'noVipFeeRate'", TextView.class);
    target.noVipFeeCommission = Utils.findRequiredViewAsType(source, R.id.no_vip_fee_commission, "field 'noVipFeeCommission'", TextView.class);
    target.noVipTheftInsurance = Utils.findRequiredViewAsType(source, R.id.no_vip_theft_insurance, "field 'noVipTheftInsurance'", TextView.class);
    target.yesVipRankText = Utils.findRequiredViewAsType(source, R.id.yes_vip_rank_text, "field 'yesVipRankText'", TextView.class);
    target.yesVipAlreadyRecommendText = Utils.findRequiredViewAsType(source, R.id.yes_vip_already_recommend_text, "field 'yesVipAlreadyRecommendText'", TextView.class);
    target.yesVipMoreRecommendText = Utils.findRequiredViewAsType(source, R.id.yes_vip_more_recommend_text, "field 'yesVipMoreRecommendText'", TextView.class);
    target.yesVipBankerRatioText = Utils.findRequiredViewAsType(source, R.id.yes_vip_banker_ratio_text, "field 'yesVipBankerRatioText'", TextView.class);
    target.yesVipManagerRatioText = Utils.findRequiredViewAsType(source, R.id.yes_vip_manager_ratio_text, "field 'yesVipManagerRatioText'", TextView.class);
    target.yesVipComissionerRatioText = Utils.findRequiredViewAsType(source, R.id.yes_vip_commissioner_ratio_text, "field 'yesVipComissionerRatioText'", TextView.class);
    target.yesVipProgress = Utils.findRequiredViewAsType(source, R.id.yes_vip_progress, "field 'yesVipProgress'", ProgressBar.class);
    target.yesVipSpecialProgress = Utils.findRequiredViewAsType(source, R.id.yes_vip_special_progress, "field 'yesVipSpecialProgress'", ProgressBar.class);
    target.yesVipProgressCommissionerText = Utils.findRequiredViewAsType(source, R.id.yes_vip_progress_commissioner, "field 'yesVipProgressCommissionerText'", TextView.class);
    target.yesVipProgressManagerText = Utils.findRequiredViewAsType(source, R.id.yes_vip_progress_manager, "field 'yesVipProgressManagerText'", TextView.class);
    target.yesVipProgressBankerText = Utils.findRequiredViewAsType(source, R.id.yes_vip_progress_banker, "field 'yesVipProgressBankerText'", TextView.class);
    // The local view is reused for each clickable lookup and copied into its own field before the
    // next one replaces it.
    view = Utils.findRequiredView(source, R.id.open_vip_right_now_btn, "method 'onClick'");
    view2131624283 = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so rapid taps
    // reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick with the tapped view, so the fragment must tell
        // them apart by that view's id.
        target.onClick(p0);
      }
    });
    // Second clickable, the VIP detail row, with the same debounced forwarding.
    view = Utils.findRequiredView(source, R.id.yes_vip_know_detail_lay, "method 'onClick'");
    view2131624304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Third clickable, the spread button, forwarded the same way.
    view = Utils.findRequiredView(source, R.id.immediate_spread_btn, "method 'onClick'");
    view2131624308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fourth clickable, the rank row.
    view = Utils.findRequiredView(source, R.id.yes_vip_rank_lay, "method 'onClick'");
    view2131624295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fifth clickable, the non-VIP detail link.
    view = Utils.findRequiredView(source, R.id.no_vip_know_detail, "method 'onClick'");
    view2131624284 = view;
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
    ShareFragment target = this.target;
    // A second unbind call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the null check above catches any repeated call.
    this.target = null;

    // Nulling every bound field stops the fragment from holding views after they are released.
    target.mTiLoadingDataLayout = null;
    target.mPullRefreshLayout = null;
    target.fakeStatusBar = null;
    target.noOpenVipInclude = null;
    target.yesOpenVipInclude = null;
    target.openVipTheftSafeLay = null;
    target.openVipNeedMoneyText = null;
    target.vipLayout = null;
    target.vipMonthQuota = null;
    target.vipMonthQuotaPerCard = null;
    target.vipFeeRate = null;
    target.vipFeeCommission = null;
    target.vipTheftInsurance = null;
    target.noVipMonthQuota = null;
    target.noVipFeeRate = null;
    target.noVipFeeCommission = null;
    target.noVipTheftInsurance = null;
    target.yesVipRankText = null;
    target.yesVipAlreadyRecommendText = null;
    target.yesVipMoreRecommendText = null;
    target.yesVipBankerRatioText = null;
    target.yesVipManagerRatioText = null;
    target.yesVipComissionerRatioText = null;
    target.yesVipProgress = null;
    target.yesVipSpecialProgress = null;
    target.yesVipProgressCommissionerText = null;
    target.yesVipProgressManagerText = null;
    target.yesVipProgressBankerText = null;

    // Each listener is removed before its reference is dropped, so the views can no longer call
    // back into the fragment.
    view2131624283.setOnClickListener(null);
    view2131624283 = null;
    view2131624304.setOnClickListener(null);
    view2131624304 = null;
    view2131624308.setOnClickListener(null);
    view2131624308 = null;
    view2131624295.setOnClickListener(null);
    view2131624295 = null;
    view2131624284.setOnClickListener(null);
    view2131624284 = null;
  }
}
