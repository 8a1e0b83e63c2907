/*
 * Drives the withdraw screen as the view half of the withdraw contract. Loading starts from view
 * creation, every resume, pull-to-refresh and the retry button, and results arrive in showDatas,
 * which fills the settle card, balance, service time and fee. A withdrawal takes two requests: the
 * button sends the typed amount for a trial, the trial response appears in a confirmation dialog,
 * and confirming applies the response's amount; success closes the activity. availableBalance is
 * the state shared between loading and the withdraw-all button.
 */
package me.andpay.oem.kb.biz.income.withdraw;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.facebook.drawee.view.SimpleDraweeView;

import java.math.BigDecimal;

import me.andpay.ac.term.api.cas.CawsApplyResponse;
import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.ma.lib.ui.refresh.PullRefreshLayout;
import me.andpay.ma.lib.ui.refresh.api.RefreshLayout;
import me.andpay.ma.lib.ui.refresh.listener.OnRefreshListener;
import me.andpay.ma.util.MaskUtil;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.home.card.helper.CardHelper;
import me.andpay.oem.kb.biz.income.withdraw.data.CashAccount;
import me.andpay.oem.kb.biz.income.withdraw.data.SettleAccount;
import me.andpay.oem.kb.biz.income.withdraw.data.WithdrawInfo;
import me.andpay.oem.kb.biz.income.withdraw.data.WithdrawParam;
import me.andpay.oem.kb.cmview.PromptDialog;
import me.andpay.oem.kb.cmview.TiLoadingDataLayout;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.fragment.TiImmerseFragment;
import me.andpay.oem.kb.common.util.EditTextUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.ti.util.JacksonSerializer;
import me.andpay.ti.util.StringUtil;

import roboguice.inject.ContentView;
import roboguice.util.Ln;

/**
 * 提现中心
 */
@ContentView(R.layout.dhc_fragment_withdraw)
public class WithdrawFragment extends TiImmerseFragment<WithdrawPresenter> implements WithdrawContract.View{

	@BindView(R.id.pre_btn_back)
	View backBtn;

	@BindView(R.id.swipe_container)
	PullRefreshLayout mPullRefreshLayout;

	@BindView(R.id.layout_loading_data)
	TiLoadingDataLayout mTiLoadingDataLayout;

	@BindView(R.id.tv_available_balance)
	TextView availableBalanceTv;

	@BindView(R.id.layout_settle_account)
	View settleAccountLay;

	@BindView(R.id.iv_card_issuer)
	SimpleDraweeView issuerIconIv;

	@BindView(R.id.tv_issuer_name)
	TextView issuerNameTv;

	@BindView(R.id.tv_card_no)
	TextView cardNoTv;

	@BindView(R.id.tv_add_card)
	TextView addCardTv;

	@BindView(R.id.et_withdraw_amt)
	EditText withdrawAmtEt;

	@BindView(R.id.tv_withdraw_all)
	TextView withdrawAllTv;

	@BindView(R.id.btn_withdraw)
	Button withdrawBtn;

	@BindView(R.id.tv_service_time)
	TextView serviceTimeTv;

	@BindView(R.id.tv_service_fee)
	TextView serviceFeeTv;

	/**
	 * Host activity, cached in initData and used for dialogs, toasts and finishing; it is null
	 * until doViewCreated runs.
	 */
	private Activity mActivity;

	/**
	 * Application context from getTiApplication, used for resources and for the success toast
	 * shown after the activity is told to finish.
	 */
	private Context mContext;

	/**
	 * Plain text of the last loaded available balance, used by the withdraw-all button; null after
	 * a failed load, so the button then leaves the amount field untouched.
	 */
	private String availableBalance;

	@Override
	protected void doViewCreated(View view, Bundle savedInstanceState) {
		super.doViewCreated(view, savedInstanceState);
		initData();
	}

	@Override
	protected void onResumeProcess() {
		super.onResumeProcess();
		// Reloads on every resume, in addition to the start call made in initData.
		getPresenter().start();
	}

	private void initData() {
		mActivity = getActivity();
		mContext = getTiApplication();
		withdrawAmtEt.requestFocus();
		initSwipeRefreshLayout();
		mTiLoadingDataLayout.setOperationListener(new TiLoadingDataLayout.OperationListener() {
			@Override
			public void onRefetch() {
				// Retry from an error or empty state passes false as isRefresh, unlike a pull-down
				// refresh.
				getPresenter().onRefetch(false);
			}
		});
		getPresenter().start();
	}

	/**
	 * 初始化下拉刷新
	 */
	private void initSwipeRefreshLayout() {
		mPullRefreshLayout.setEnableRefresh(true);
		mPullRefreshLayout.setEnableLoadMore(false);
		mPullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				// A pull-down refresh reruns the full start sequence; setLoadingIndicator(false)
				// is what ends the refresh animation.
				getPresenter().start();
			}
		});
	}

	/**
	 * 返回
	 */
	@OnClick(R.id.pre_btn_back)
	void onBackBtnClick(){
		back();
	}

	/**
	 * 添加到账账户
	 */
	@OnClick(R.id.tv_add_card)
	void onAddCardLayClick(){
		getPresenter().onAddCardClick();
	}

	/**
	 * 全部提现
	 */
	@OnClick(R.id.tv_withdraw_all)
	void onWithdrawAllClick(){
		// The field is filled only when a balance has been loaded; the presenter is told about the
		// click either way.
		if(StringUtil.isNotBlank(availableBalance)){
			withdrawAmtEt.setText(availableBalance);
			EditTextUtil.cursorMoveToEnd(withdrawAmtEt);
		}
		getPresenter().onWithdrawAllButttonClick();
	}

	/**
	 * 提现
	 */
	@OnClick(R.id.btn_withdraw)
	void  onWithdrawButtonClick(){
		getPresenter().onWithdrawButtonClick(withdrawAmtEt.getText().toString());
	}

	/**
	 * 提现金额输入监听，金额大于零时提现按钮可用
	 * @param charSequence
	 * @param start
	 * @param before
	 * @param count
	 */
	@SuppressWarnings("unused")
	@OnTextChanged(R.id.et_withdraw_amt)
	void onAmtChanged(CharSequence charSequence, int start, int before, int count) {
		// Filtering runs before the check, so the enabled state follows the filtered text. For
		// example 0.00 disables the button, 0.01 enables it, and an empty field disables it.
		EditTextUtil.filterAmt(withdrawAmtEt, String.valueOf(charSequence));
		if(StringUtil.isNotBlank(withdrawAmtEt.getText().toString())){
			withdrawBtn.setEnabled(
					new BigDecimal(withdrawAmtEt.getText().toString()).compareTo(BigDecimal.ZERO) > 0);
		} else{
			withdrawBtn.setEnabled(false);
		}
	}

	/**
	 * 返回操作
	 */
	private void back(){
		mActivity.finish();
	}

	public void showAvailableBalanceView(String availableBalance){
		availableBalanceTv.setText(availableBalance);
	}

	@Override
	public void setLoadingIndicator(boolean active) {
		// Turning the indicator off also ends the pull-to-refresh animation, so the same call
		// closes whichever indicator the load started with.
		if (active) {
			ProcessDialogUtil.showSafeDialog(mActivity);
		} else {
			mPullRefreshLayout.finishRefresh();
			ProcessDialogUtil.closeDialog();
		}
	}

	@Override
	public void showLoadingView() {
		// Each state view hides the pull-refresh content and lets the loading layout show the
		// state; showContentView reverses this.
		mPullRefreshLayout.setVisibility(View.GONE);
		mTiLoadingDataLayout.showLoadingView();
	}

	@Override
	public void showNoDataView() {
		mPullRefreshLayout.setVisibility(View.GONE);
		mTiLoadingDataLayout.showNoDataView();
	}

	@Override
	public void showSystemErrorView() {
		mPullRefreshLayout.setVisibility(View.GONE);
		mTiLoadingDataLayout.showSystemErrorView();
	}

	@Override
	public void showNetworkErrorView() {
		mPullRefreshLayout.setVisibility(View.GONE);
		mTiLoadingDataLayout.showNetErrorView();
	}

	@Override
	public void showContentView() {
		mPullRefreshLayout.setVisibility(View.VISIBLE);
		mTiLoadingDataLayout.showContentView();
	}

	@Override
	public void showDatas(WithdrawInfo withdrawInfo) {
		// 格式化打印信息
		Ln.d("withdrawInfo: \n"
				+ JacksonSerializer.newPrettySerializer()
				.serializeAsString(withdrawInfo));

		// With a settle account the card row shows the issuer icon, filtered issuer name and
		// masked card number and the add-card link is hidden; without one only the add-card link
		// shows.
		SettleAccount settleAccount = withdrawInfo.getSettleAccount();
		// 设置有结算账户时的ui
		if(settleAccount != null){
			settleAccountLay.setVisibility(View.VISIBLE);
			addCardTv.setVisibility(View.GONE);
			issuerIconIv.setImageURI(Uri.parse(CardHelper.getIssuerIcon(settleAccount.getIssuerId())));
			issuerNameTv.setText(CardHelper.filterIssuerName(
					settleAccount.getIssuerId(), settleAccount.getCardIssuerName()));
			cardNoTv.setText(MaskUtil.maskCardNo(settleAccount.getSettleAccountNo()));
		} else{
			// 设置无结算账户时的ui
			settleAccountLay.setVisibility(View.GONE);
			addCardTv.setVisibility(View.VISIBLE);
		}

		CashAccount cashAccount = withdrawInfo.getCashAccount();
		// 可提现余额
		if(cashAccount != null && cashAccount.getAcctAvaliableBalance() != null){
			// When the balance is missing, the previous text and availableBalance are kept, so
			// withdraw-all keeps using the last loaded value.
			availableBalance = String.valueOf(cashAccount.getAcctAvaliableBalance());
			String availableBalanceFormat =
					String.format(mContext.getResources().getString(R.string.dhc_withdraw_available_balance),
							String.valueOf(cashAccount.getAcctAvaliableBalance()));
			availableBalanceTv.setText(availableBalanceFormat);
		}

		WithdrawParam withdrawParam = withdrawInfo.getWithdrawParam();
		// 服务时间
		if(withdrawParam != null && StringUtil.isNotBlank(withdrawParam.getServiceTime())){
			// The workday prefix is added only when holidayFlag is false; a service time of
			// 9:00-17:00 then becomes 工作日9:00-17:00 inside the format string.
			String s = withdrawParam.isHolidayFlag() ? "" : "工作日";
			String serviceTime = String.format(mContext.getResources().getString(R.string.dhc_withdraw_service_time),
					s + withdrawParam.getServiceTime());
			serviceTimeTv.setText(serviceTime);
			serviceTimeTv.setVisibility(View.VISIBLE);
		} else{
			serviceTimeTv.setVisibility(View.GONE);
		}
		// 服务费
		if(withdrawParam != null && StringUtil.isNotBlank(withdrawParam.getServiceFee())){
			// The fee row, like the service time row, is hidden whenever its value is missing or
			// blank, so text from an earlier load does not stay visible.
			String serviceFee = String.format(mContext.getResources().getString(R.string.dhc_withdraw_service_fee),
					String.valueOf(withdrawParam.getServiceFee()));
			serviceFeeTv.setText(serviceFee);
			serviceFeeTv.setVisibility(View.VISIBLE);
		} else{
			serviceFeeTv.setVisibility(View.GONE);
		}
	}

	@Override
	public void showLoadDatasError(String errorMessage) {
		// Clearing the balance makes withdraw-all stop filling the amount field until a later load
		// succeeds.
		availableBalance = null;
		ToastTools.centerToast(mActivity, errorMessage);
	}

	@Override
	public void showTrialApplyWithdrawSuccess(final CawsApplyResponse cawsApplyResponse) {
		ProcessDialogUtil.closeDialog();
		// A null response only closes the progress dialog and shows nothing else.
		if(cawsApplyResponse != null){
			String content = "提现金额： " + cawsApplyResponse.getAmt()
					+ "；\t\t手续费： " + cawsApplyResponse.getWithdrawFee()
					+ "；\t\t到账金额： " + cawsApplyResponse.getFundAmt();
			final PromptDialog promptDialog = new PromptDialog(mActivity, "温馨提示", content);
			// The dialog cannot be dismissed by back or outside taps, so the user has to pick
			// cancel or confirm.
			promptDialog.setCancelable(false);
			promptDialog.setCanelButtonText("取消");
			promptDialog.setCanelButtonOnclickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					promptDialog.dismiss();
					AopProcessCenter.proceed(this, "onClick", new Object[]{view});
				}
			});
			promptDialog.setButtonText("确定");
			promptDialog.setSureButtonOnclickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					promptDialog.dismiss();
					// The confirmed request uses the amount from the trial response, not the
					// current text of the amount field.
					getPresenter().applyWithdraw(cawsApplyResponse.getAmt());
					AopProcessCenter.proceed(this, "onClick", new Object[]{view});
				}
			});
			promptDialog.show();
		}
	}

	@Override
	public void showTrialApplyWithdrawError(String errorMessage) {
		ProcessDialogUtil.closeDialog();
		ToastTools.centerToast(mActivity, errorMessage);
	}

	@Override
	public void showApplyWithdrawSuccess(CawsApplyResponse cawsApplyResponse) {
		ProcessDialogUtil.closeDialog();
		// The toast below uses the application context, as the activity has already been told to
		// finish.
		mActivity.finish();
		ToastTools.centerToast(mContext, "提现成功了，注意到账短信！");
	}

	@Override
	public void showApplyWithdrawError(String errorMessage) {
		ProcessDialogUtil.closeDialog();
		ToastTools.centerToast(mActivity, errorMessage);
	}
}
