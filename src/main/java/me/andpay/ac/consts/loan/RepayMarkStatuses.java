/*
 * Holds the single repayment mark code, "H" for hold.
 */
package me.andpay.ac.consts.loan;

public class RepayMarkStatuses {
	public static final String HOLD = "H";
}
