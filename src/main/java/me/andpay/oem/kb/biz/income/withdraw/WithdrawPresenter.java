/*
 * Presenter for the withdraw screen. onCreate reads a cash account from the activity intent as
 * JSON and shows its available balance. start, loadDatas and onRefetch fetch a WithdrawInfo
 * through the data source. The load callback stores that result in mWithdrawInfo and switches the
 * page between content, no-data and error views. The withdraw button checks the typed amount
 * against mWithdrawInfo and, if it passes, sends a trial request whose outcome goes back to the
 * page. onCreate must run before the other methods because it sets mActivity and mContext.
 */
package me.andpay.oem.kb.biz.income.withdraw;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.inject.Inject;

import java.math.BigDecimal;

import me.andpay.ac.term.api.cas.CashAcct;
import me.andpay.ac.term.api.cas.CawsApplyRequest;
import me.andpay.ac.term.api.cas.CawsApplyResponse;
import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.home.card.helper.CommonHelper;
import me.andpay.oem.kb.biz.income.withdraw.data.WithdrawInfo;
import me.andpay.oem.kb.biz.income.withdraw.data.source.WithDrawDataSource;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.oem.kb.common.util.TimeUtil;
import me.andpay.ti.util.JacksonSerializer;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

public class WithdrawPresenter extends BasePresenter<WithdrawFragment>
    implements WithdrawContract.Presenter {
  /**
   * Stays true until a load succeeds while the page is active; while true, loadDatas shows the
   * full loading view and a failed load shows a full-page error.
   */
  private boolean mFirstLoad = true;

  /**
   * Stays null when the intent extra is missing or blank, and is passed to loadWithdrawData even
   * when null.
   */
  private CashAcct mCashAcct;

  @Inject
  private WithDrawDataSource mWithDrawDataSource;

  private Activity mActivity;

  private Context mContext;

  /**
   * Set by the load callback: the result on success, null on failure; trailWithdraw refuses to
   * proceed while it is null.
   */
  private WithdrawInfo mWithdrawInfo;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    this.initData();
  }

  private void initData() {
    mActivity = getPage().getActivity();
    mContext = getPage().getTiApplication();

    if (mActivity.getIntent() != null &&
        mActivity.getIntent().hasExtra("me.andpay.ma.dhc.cash_acct")) {
      String cashAcctJson = mActivity.getIntent().getStringExtra("me.andpay.ma.dhc.cash_acct");
      if (StringUtil.isNotBlank(cashAcctJson)) {
        mCashAcct = JacksonSerializer.newPrettySerializer()
            .deserialize(CashAcct.class, cashAcctJson);
      }
    }

    if (mCashAcct != null) {
      // Shows the balance from the intent at once, before the remote load finishes.
      getPage().showAvailableBalanceView(String.valueOf(mCashAcct.getAcctAvaliableBalance()));
    }
  }

  @Override public void start() {
    loadDatas(false);
  }

  @Override public void loadDatas(boolean showLoadingUI) {
    if (mFirstLoad) {
      getPage().showLoadingView();
    }

    // This flag only drives the pull-refresh indicator; both load callbacks turn it off again.
    getPage().setLoadingIndicator(showLoadingUI);

    mWithDrawDataSource.loadWithdrawData(mCashAcct, new LoadWithdrawDataCallbackImpl());
  }

  @Override public void onRefetch(boolean showLoadingUI) {
    // Unlike start, a refetch shows the loading view even after a successful first load.
    getPage().showLoadingView();

    loadDatas(showLoadingUI);
  }

  @Override public void onAddCardClick() {
    if (!getPage().isRealName()) {
      return;
    }
  }

  @Override public void onWithdrawAllButttonClick() {
  }

  @Override public void onWithdrawButtonClick(String amt) {
    trailWithdraw(amt);
  }

  /**
   * Runs the checks in a fixed order and stops at the first failure with a toast: withdrawals
   * stopped, amount zero or below the minimum, above the maximum, above the available balance,
   * outside service time. Example: with min 10, max 50000 and balance 300, "5" reports the minimum
   * 10, "400" fails the balance check, and "200" goes on to the time check. compareTo ignores
   * scale, so "100.00" counts the same as "100".
   */
  private void trailWithdraw(String amtText) {
    if (StringUtil.isBlank(amtText)) {
      return;
    }
    // Nothing loaded yet, or the last load failed: there is nothing to check the amount against.
    if (mWithdrawInfo == null) {
      return;
    }

    BigDecimal amt;
    try {
      amt = new BigDecimal(amtText);
    } catch (NumberFormatException e) {
      return;
    }

    boolean stopWithdrawFlag = mWithdrawInfo.getCashAccount().isStopWithdrawFlag();
    BigDecimal minWithdrawAmt = mWithdrawInfo.getWithdrawParam().getMinWithdrawAmt();
    BigDecimal maxWithdrawAmt = mWithdrawInfo.getWithdrawParam().getMaxWithdrawAmt();
    BigDecimal acctAvaliableBalance = mWithdrawInfo.getCashAccount().getAcctAvaliableBalance();
    if (stopWithdrawFlag) {
      ToastTools.centerToast(mContext,
          mContext.getResources().getString(R.string.dhc_withdraw_stop));
    } else if (amt.compareTo(BigDecimal.ZERO) <= 0 || amt.compareTo(minWithdrawAmt) < 0) {
      ToastTools.centerToast(mContext, String.format(mContext.getResources()
              .getString(R.string.dhc_withdraw_amt_little),
          String.valueOf(minWithdrawAmt)));
    } else if (amt.compareTo(maxWithdrawAmt) > 0) {
      ToastTools.centerToast(mContext, String.format(mContext.getResources()
          .getString(R.string.dhc_withdraw_amt_big), String.valueOf(maxWithdrawAmt)));
    } else if (amt.compareTo(acctAvaliableBalance) > 0) {
      ToastTools.centerToast(mContext,
          mContext.getResources().getString(R.string.dhc_withdraw_amt_above_available));
    } else if (!checkWithdrawTime()) {
      ToastTools.centerToast(mContext, mContext.getResources()
          .getString(R.string.dhc_withdraw_not_in_service_time));
    } else {
      ProcessDialogUtil.showSafeDialog(mActivity);
      trialApplyWithdraw(amtText);
    }
  }

  public void trialApplyWithdraw(String amtText) {
    // Parsing again cannot fail here, because trailWithdraw already parsed the same text before
    // calling this.
    CawsApplyRequest cawsApplyRequest = getCawsApplyRequest(new BigDecimal(amtText));
    mWithDrawDataSource.trialApplyWithdraw(cawsApplyRequest, new TrialApplyWithDrawCallbackImpl());
  }

  /**
   * The trial and the real apply both build their request here, so the amount, business type,
   * owner and user name match between them.
   */
  @NonNull private CawsApplyRequest getCawsApplyRequest(BigDecimal amt) {
    CawsApplyRequest cawsApplyRequest = new CawsApplyRequest();
    cawsApplyRequest.setAmt(amt);
    cawsApplyRequest.setBizType("11");
    cawsApplyRequest.setOwner(CommonHelper.getPartyId(mContext));
    cawsApplyRequest.setUserName(CommonHelper.getLoginUserName(mContext));
    return cawsApplyRequest;
  }

  private boolean checkWithdrawTime() {
    String serviceTime = mWithdrawInfo.getWithdrawParam().getServiceTime();
    if (StringUtil.isNotBlank(serviceTime)) {
      // A blank service time means no time limit; otherwise TimeUtil.inDayTimeRange decides
      // whether now falls in the range.
      return TimeUtil.inDayTimeRange(serviceTime);
    }

    return true;
  }

  private void processTasks(WithdrawInfo withdrawInfo) {
    if (withdrawInfo == null) {
      getPage().showNoDataView();
    } else {
      getPage().showDatas(withdrawInfo);
    }
  }

  /**
   * Shows the progress dialog, then sends the real request with the same request builder the trial
   * uses.
   */
  public void applyWithdraw(BigDecimal amt) {
    ProcessDialogUtil.showSafeDialog(mActivity);

    CawsApplyRequest cawsApplyRequest = getCawsApplyRequest(amt);

    mWithDrawDataSource.applyWithdraw(cawsApplyRequest, new ApplyWithDrawCallbackImpl());
  }

  /**
   * Both outcomes go to the page; failures are first turned into a display message by
   * ErrorMsgUtil.parseError.
   */
  @CallBackHandler private class ApplyWithDrawCallbackImpl
      implements WithDrawDataSource.ApplyWithDrawCallback {
    @Override public void onApplyWithdrawSuccess(CawsApplyResponse cawsApplyResponse) {
      getPage().showApplyWithdrawSuccess(cawsApplyResponse);
    }

    @Override public void onApplyWithdrawNotAvailable(Exception e) {
      getPage().showApplyWithdrawError(ErrorMsgUtil.parseError(mContext, e));
    }
  }

  @CallBackHandler private class TrialApplyWithDrawCallbackImpl
      implements WithDrawDataSource.TrialApplyWithDrawCallback {
    @Override public void onTrialWithdrawSuccess(CawsApplyResponse cawsApplyResponse) {
      getPage().showTrialApplyWithdrawSuccess(cawsApplyResponse);
    }

    @Override public void onTrialApplyWithdrawNotAvailable(Exception e) {
      getPage().showTrialApplyWithdrawError(ErrorMsgUtil.parseError(mContext, e));
    }
  }

  @CallBackHandler private class LoadWithdrawDataCallbackImpl
      implements WithDrawDataSource.LoadWithdrawDataCallback {
    @Override public void onWithDrawDataLoaded(WithdrawInfo withdrawInfo) {
      // The result is stored even when the page is inactive, so later validation uses the newest
      // data.
      mWithdrawInfo = withdrawInfo;

      if (isPageActive()) {
        // Cleared only on a success with an active page, so failures before that keep the
        // full-page error path.
        mFirstLoad = false;

        getPage().setLoadingIndicator(false);

        getPage().showContentView();

        processTasks(withdrawInfo);
      }
    }

    @Override public void onWithDrawDataNotAvailable(Exception e) {
      // Clearing it makes trailWithdraw ignore withdraw taps until a later load succeeds.
      mWithdrawInfo = null;

      if (isPageActive()) {
        getPage().setLoadingIndicator(false);

        // Full error pages appear only before the first success; later failures keep the current
        // content and only report the message.
        if (mFirstLoad) {
          if (ErrorMsgUtil.isNetworkError(e)) {
            getPage().showNetworkErrorView();
          } else {
            getPage().showSystemErrorView();
          }
        }

        // Reached on every failure while the page is active, whether or not an error page was
        // shown.
        getPage().showLoadDatasError(e.getLocalizedMessage());
      }
    }
  }
}
