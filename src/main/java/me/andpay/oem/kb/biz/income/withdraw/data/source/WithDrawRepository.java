/*
 * Each method builds an async EventRequest on the injected DispatchCenter and names one
 * WithdrawAction handler. It attaches the caller's callback and puts its data under
 * WithdrawAction's keys before submitting. Both fields are filled by injection, so an instance
 * built with new has neither.
 */
package me.andpay.oem.kb.biz.income.withdraw.data.source;

import android.support.annotation.NonNull;

import com.google.inject.Inject;

import me.andpay.ac.term.api.cas.CashAcct;
import me.andpay.ac.term.api.cas.CawsApplyRequest;
import me.andpay.oem.kb.biz.income.withdraw.action.WithdrawAction;
import me.andpay.timobileframework.mvc.AndroidEventRequest;
import me.andpay.timobileframework.mvc.EventRequest;
import me.andpay.timobileframework.mvc.action.DispatchCenter;
import me.andpay.timobileframework.mvc.support.TiApplication;

/**
 * 提现中心: sends each call to WithdrawAction (/home/withdraw.action), which reports to the
 * callback.
 */
public class WithDrawRepository implements WithDrawDataSource {

	@Inject
	TiApplication mTiApplication;

	@Inject
	private DispatchCenter center = null;

	@Override
	public void loadWithdrawData(CashAcct cashAcct, @NonNull LoadWithdrawDataCallback callback) {
		EventRequest request = newRequest(WithdrawAction.LOAD_WITHDRAW_DATA, callback);
		// The action loads the balance itself; the one the screen was opened with only goes along.
		if (cashAcct != null) {
			// With a null balance the key is simply absent from the submit data.
			request.getSubmitData().put(WithdrawAction.EXTRA_WITHDRAW_CASH_ACCT, cashAcct);
		}
		request.submit();
	}

	@Override
	public void trialApplyWithdraw(CawsApplyRequest cawsApplyRequest, @NonNull TrialApplyWithDrawCallback callback) {
		EventRequest request = newRequest(WithdrawAction.TRIAL_APPLY_WITHDRAW, callback);
		// Trial and real apply send the request under the same key; only the handler name passed
		// to open differs.
		request.getSubmitData().put(WithdrawAction.EXTRA_WITHDRAW_DATA, cawsApplyRequest);
		request.submit();
	}

	@Override
	public void applyWithdraw(CawsApplyRequest cawsApplyRequest, @NonNull ApplyWithDrawCallback callback) {
		EventRequest request = newRequest(WithdrawAction.APPLY_WITHDRAW, callback);
		request.getSubmitData().put(WithdrawAction.EXTRA_WITHDRAW_DATA, cawsApplyRequest);
		request.submit();
	}

	/**
	 * Only opens the request and sets its callback; callers add their data and submit.
	 */
	private EventRequest newRequest(String action, Object callback) {
		EventRequest request = new AndroidEventRequest(this.center, mTiApplication.getContextProvider());
		// With the async pattern, submit returns at once and the reply reaches the callback later.
		request.open(WithdrawAction.DOMAIN_NAME, action, EventRequest.Pattern.async);
		request.callBack(callback);
		return request;
	}
}
