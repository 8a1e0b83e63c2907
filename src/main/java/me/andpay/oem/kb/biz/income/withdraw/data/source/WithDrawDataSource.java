package me.andpay.oem.kb.biz.income.withdraw.data.source;

import android.support.annotation.NonNull;

import com.google.inject.ImplementedBy;

import me.andpay.ac.term.api.cas.CashAcct;
import me.andpay.ac.term.api.cas.CawsApplyRequest;
import me.andpay.ac.term.api.cas.CawsApplyResponse;
import me.andpay.oem.kb.biz.income.withdraw.data.WithdrawInfo;

/**
 * 提现中心: the data of the withdraw screen and the two steps of a withdrawal. Every method is
 * asynchronous and reports only through its callback, on the main thread.
 */
@ImplementedBy(WithDrawRepository.class)
public interface WithDrawDataSource {

	/**
	 * Loads the settle card, the cash balance and the withdraw rules as one WithdrawInfo. cashAcct
	 * is the balance the screen was opened with, or null.
	 */
	void loadWithdrawData(CashAcct cashAcct, @NonNull LoadWithdrawDataCallback callback);

	/**
	 * Works out the fee and the amount that reaches the card, without moving money.
	 */
	void trialApplyWithdraw(CawsApplyRequest cawsApplyRequest, @NonNull TrialApplyWithDrawCallback callback);

	/**
	 * Makes the withdrawal.
	 */
	void applyWithdraw(CawsApplyRequest cawsApplyRequest, @NonNull ApplyWithDrawCallback callback);

	interface LoadWithdrawDataCallback {

		void onWithDrawDataLoaded(WithdrawInfo withdrawInfo);

		void onWithDrawDataNotAvailable(Exception e);
	}

	interface TrialApplyWithDrawCallback {

		void onTrialWithdrawSuccess(CawsApplyResponse cawsApplyResponse);

		void onTrialApplyWithdrawNotAvailable(Exception e);
	}

	interface ApplyWithDrawCallback {

		void onApplyWithdrawSuccess(CawsApplyResponse cawsApplyResponse);

		void onApplyWithdrawNotAvailable(Exception e);
	}
}
