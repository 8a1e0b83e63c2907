/*
 * Connects a WithdrawFragment's view fields to the views found by id under a source view, and
 * routes clicks and amount edits to the fragment's handler methods. The constructor does the
 * lookups, casts and listener setup. It keeps each view that got a listener, plus the amount
 * field's text watcher, so that unbind can detach them later. unbind clears the fragment's view
 * fields and those listeners. It may run only once; a second call throws.
 */
package me.andpay.oem.kb.biz.income.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import me.andpay.ma.lib.ui.refresh.PullRefreshLayout;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.cmview.TiLoadingDataLayout;

public class WithdrawFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here means the bindings are already
   * gone.
   */
  private WithdrawFragment target;

  /**
   * Each view that gets a listener is kept here, because unbind needs the same reference to remove
   * that listener.
   */
  private View view2131624246;

  private View view2131624249;

  private View view2131624248;

  /**
   * The same watcher instance that is added must later be passed to removeTextChangedListener, so
   * it is kept.
   */
  private TextWatcher view2131624248TextWatcher;

  private View view2131624250;

  private View view2131624230;

  @UiThread
  public WithdrawFragment_ViewBinding(final WithdrawFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error that is raised when the layout has no view with
    // this id.
    target.settleAccountLay = Utils.findRequiredView(source, R.id.layout_settle_account, "field 'settleAccountLay'");
    target.mTiLoadingDataLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading_data, "field 'mTiLoadingDataLayout'", TiLoadingDataLayout.class);
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mPullRefreshLayout'", PullRefreshLayout.class);
    View view;
    // The lookup and the cast are separate steps so the untyped View can be stored and given a
    // listener, while castView checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_add_card, "field 'addCardTv' and method 'onAddCardLayClick'");
    target.addCardTv = Utils.castView(view, R.id.tv_add_card, "field 'addCardTv'", TextView.class);
    view2131624246 = view;
    // The debouncing listener filters rapid repeated taps, so a double tap does not call
    // onAddCardLayClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCardLayClick();
      }
    });
    target.issuerIconIv = Utils.findRequiredViewAsType(source, R.id.iv_card_issuer, "field 'issuerIconIv'", SimpleDraweeView.class);
    target.issuerNameTv = Utils.findRequiredViewAsType(source, R.id.tv_issuer_name, "field 'issuerNameTv'", TextView.class);
    target.cardNoTv = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'cardNoTv'", TextView.class);
    target.availableBalanceTv = Utils.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'availableBalanceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_all, "field 'withdrawAllTv' and method 'onWithdrawAllClick'");
    target.withdrawAllTv = Utils.castView(view, R.id.tv_withdraw_all, "field 'withdrawAllTv'", TextView.class);
    view2131624249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_withdraw_amt, "field 'withdrawAmtEt' and method 'onAmtChanged'");
    target.withdrawAmtEt = Utils.castView(view, R.id.et_withdraw_amt, "field 'withdrawAmtEt'", EditText.class);
    view2131624248 = view;
    // Only onTextChanged forwards to the fragment, with its four arguments unchanged; the before
    // and after hooks are deliberately empty.
    view2131624248TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAmtChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131624248TextWatcher);
    target.serviceTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'serviceTimeTv'", TextView.class);
    target.serviceFeeTv = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'serviceFeeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'withdrawBtn' and method 'onWithdrawButtonClick'");
    target.withdrawBtn = Utils.castView(view, R.id.btn_withdraw, "field 'withdrawBtn'", Button.class);
    view2131624250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_btn_back, "field 'backBtn' and method 'onBackBtnClick'");
    // backBtn is a plain View field, so it is assigned without a cast.
    target.backBtn = view;
    view2131624230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawFragment target = this.target;
    // Guards against a second unbind, which would otherwise hit already nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the fragment from holding the layout after unbinding.
    target.settleAccountLay = null;
    target.mTiLoadingDataLayout = null;
    target.mPullRefreshLayout = null;
    target.addCardTv = null;
    target.issuerIconIv = null;
    target.issuerNameTv = null;
    target.cardNoTv = null;
    target.availableBalanceTv = null;
    target.withdrawAllTv = null;
    target.withdrawAmtEt = null;
    target.serviceTimeTv = null;
    target.serviceFeeTv = null;
    target.withdrawBtn = null;
    target.backBtn = null;

    // Removing the listeners stops a view that outlives the binding from calling back into the
    // fragment.
    view2131624246.setOnClickListener(null);
    view2131624246 = null;
    view2131624249.setOnClickListener(null);
    view2131624249 = null;
    ((TextView) view2131624248).removeTextChangedListener(view2131624248TextWatcher);
    // The watcher was removed in the line above, before its field is nulled; the other order would
    // pass null and leave the original watcher attached.
    view2131624248TextWatcher = null;
    view2131624248 = null;
    view2131624250.setOnClickListener(null);
    view2131624250 = null;
    view2131624230.setOnClickListener(null);
    view2131624230 = null;
  }
}
