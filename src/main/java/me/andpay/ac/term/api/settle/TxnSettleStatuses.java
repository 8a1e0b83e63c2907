/*
 * Settlement status codes "0" and "1". The private constructor blocks instances.
 */
package me.andpay.ac.term.api.settle;

public final class TxnSettleStatuses {

	private TxnSettleStatuses() {
	}

	public static final String WAIT_FUND = "0";

	public static final String FUNDED = "1";
}
