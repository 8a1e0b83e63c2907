/*
 * Routes shared self-open utility results to the screen that created the handler, choosing by the
 * activity's runtime type. ID card checks go to the RegisterPersonalActivity or
 * FaceppResultActivity presenters, and card number parsing goes to InputCardNumberActivity or
 * ShowBankCardActivity. T0 settlement parameters go to SupportBanksActivity, and are also stored
 * in the app context under sebT0SettlementParas for every screen. Errors are suppressed entirely
 * when ignoreError is set. Otherwise an inactive activity drops them, SupportBanksActivity shows
 * its own views, and other screens get closeDialog plus showPromptMsg. Several result callbacks
 * are empty.
 */
package me.andpay.oem.kb.biz.seb.callback.impl;

import java.util.List;

import me.andpay.ac.term.api.base.BankInfo;
import me.andpay.ac.term.api.base.VerificationResult;
import me.andpay.ac.term.api.info.CardInfo;
import me.andpay.ac.term.api.open.ApplyPartyResponse;
import me.andpay.ac.term.api.open.CnapsCode;
import me.andpay.ac.term.api.open.D0StlOpenParas;
import me.andpay.ac.term.api.open.T0StlOpenParas;
import me.andpay.ma.mvp.base.TiCompatActivity;
import me.andpay.oem.kb.biz.scan.ShowBankCardActivity;
import me.andpay.oem.kb.biz.seb.activity.FaceppResultActivity;
import me.andpay.oem.kb.biz.seb.activity.InputCardNumberActivity;
import me.andpay.oem.kb.biz.seb.activity.RegisterPersonalActivity;
import me.andpay.oem.kb.biz.seb.callback.SelfOpenUtilCallback;
import me.andpay.oem.kb.common.activity.DhcBaseActivity;
import me.andpay.oem.kb.common.activity.SupportBanksActivity;
import me.andpay.oem.kb.common.util.ActivityUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

@CallBackHandler
public class SelfOpenUtilCallbackImpl implements SelfOpenUtilCallback {

	private static final String TAG = SelfOpenUtilCallbackImpl.class
			.getSimpleName();

	// 防止跨活动对当前activity产生影响
	private boolean ignoreError = false;

	private TiCompatActivity tiActivity;

	/**
	 * Errors are reported with this constructor, since ignoreError keeps its false default.
	 */
	public SelfOpenUtilCallbackImpl(TiCompatActivity tiActivity) {
		this.tiActivity = tiActivity;
	}

	/**
	 * Passing true makes both error callbacks return without touching the screen.
	 */
	public SelfOpenUtilCallbackImpl(TiCompatActivity tiActivity,
			boolean ignoreError) {
		this.tiActivity = tiActivity;
		this.ignoreError = ignoreError;
	}

	@Override
	public void verifyIdCardNoResult(VerificationResult verificationResult) {
		// No activity check is made here; activity types other than the two listed ignore the
		// result.
		if (tiActivity instanceof RegisterPersonalActivity) {
			RegisterPersonalActivity registerPersonalActivity = (RegisterPersonalActivity) tiActivity;
			registerPersonalActivity.getPresenter().onVerifyIdCardNoResult(
					verificationResult);
		}else if(tiActivity instanceof FaceppResultActivity){
			((FaceppResultActivity)tiActivity).getPresenter().onVerifyIdCardNoResult(verificationResult);
		}
	}

	@Override
	public void getSettleBankListSuccess(List<BankInfo> bankInfoList) {

	}

	@Override
	public void getBankSimpleNameAndIcon(List<BankInfo> bankInfos) {

	}

	@Override
	public void queryCnapsCodesSuccess(List<CnapsCode> cnapsCodeList) {

	}

	@Override
	public void getT0ParametersSuccess(T0StlOpenParas t0StlOpenParas) {
		// 不管哪个界面都要保存全部T0银行卡
		tiActivity.getAppContext().setAttribute(
				"sebT0SettlementParas", t0StlOpenParas);
		// The store above runs even for an inactive activity; only the bank list parsing depends
		// on ActivityUtil.isActive.
		if (ActivityUtil.isActive(tiActivity)) {
			if (tiActivity instanceof SupportBanksActivity) {
				SupportBanksActivity supportBanksActivity = (SupportBanksActivity) tiActivity;
				supportBanksActivity.getPresenter().parseBankList(
						t0StlOpenParas);
			}
		}
	}

	@Override
	public void getD0ParametersSuccess(D0StlOpenParas d0StlOpenParas) {

	}

	@Override
	public void getFastSettleBankStr(String personalSettleBankStr,
			String corporateSettleBankStr) {

	}

	@Override
	public void parseSuccess(CardInfo cardInfo) {
		// 信用卡输入界面的parse卡号回调
		if (tiActivity instanceof InputCardNumberActivity) {
			// The presenter of the card number screen receives the parsed card info.
			InputCardNumberActivity inputCardNumberActivity = (InputCardNumberActivity) tiActivity;
			inputCardNumberActivity.getPresenter().onParseCardNumberSuccess(
					cardInfo);
		} else if (tiActivity instanceof ShowBankCardActivity) {
			ShowBankCardActivity inputCardNumberActivity = (ShowBankCardActivity) tiActivity;
			// ShowBankCardActivity takes the card info directly rather than through a presenter.
			inputCardNumberActivity.onParseCardNumberSuccess(cardInfo);
		}
	}

	@Override
	public void serverSystemError(final String errorMsg) {

		// Example with ignoreError false: on SupportBanksActivity the no-data view is shown and
		// closeDialog is not called; on any other active screen closeDialog runs and errorMsg is
		// shown.
		if (!ignoreError) {
			if (!ActivityUtil.isActive(tiActivity)) {
				return;
			}

			if (tiActivity instanceof SupportBanksActivity) {
				((SupportBanksActivity) tiActivity).showNoDataView();
			} else {
				// Screens other than SupportBanksActivity are cast to DhcBaseActivity to show the
				// message.
				ProcessDialogUtil.closeDialog();
				((DhcBaseActivity) tiActivity).showPromptMsg(errorMsg);
			}
		}

	}

	@Override
	public void networkError(final String errorMsg) {
		// Works like serverSystemError, except that SupportBanksActivity shows its network-error
		// view instead of the no-data view.
		if (!ignoreError) {
			if (!ActivityUtil.isActive(tiActivity)) {
				return;
			}
			if (tiActivity instanceof SupportBanksActivity) {
				((SupportBanksActivity) tiActivity).showNetErrorView();
			} else {
				ProcessDialogUtil.closeDialog();
				((DhcBaseActivity) tiActivity).showPromptMsg(errorMsg);
			}
		}

	}

	@Override
	public void updateInvitationSuccess(ApplyPartyResponse response) {

	}

}
