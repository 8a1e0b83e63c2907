package me.andpay.oem.kb.biz.home.income.callback;

import me.andpay.ac.term.api.cas.CashAcct;

/**
 * Result of /home/incomeInfo.action loadCashAcct. Implementations carry @CallBackHandler; both
 * methods are called on the main thread.
 */
public interface LoadCashAcctCallback {

	/**
	 * cashAcct is null when the party has no withdraw agreement, and so no cash account.
	 */
	void onCashAcctLoaded(CashAcct cashAcct);

	void onCashAcctNotAvailable(Exception e);
}
