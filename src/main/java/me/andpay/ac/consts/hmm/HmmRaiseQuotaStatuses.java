/*
 * Review states of a quota raise request: auditing, passed or rejected.
 */
package me.andpay.ac.consts.hmm;

public class HmmRaiseQuotaStatuses {
	public static final String AUDITING = "0";
	public static final String AUDIT_PASS = "1";
	public static final String AUDIT_REJECT = "2";
}
