/*
 * Defines four two-letter credit status codes as plain string constants, with no helpers to test
 * them.
 */
package me.andpay.ac.consts.loan.mb;

public class CreditStatus {
	/**
	 * 已授信可申请
	 */
	public static final String ALLOW_APPLY = "AA";

	/**
	 * 授信通过
	 */
	public static final String CREDIT_APPROVE = "CA";
	/**
	 * 授信待处理
	 */
	public static final String CREDIT_AUDITING = "CI";
	/**
	 * 授信拒绝
	 */
	public static final String CREDIT_DISAPPROVE = "CD";
}
