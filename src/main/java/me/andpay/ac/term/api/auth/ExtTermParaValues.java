/*
 * Shared parameter values. TRUE and SUPPORT_MSR_MEDIAT_YPE_1 are both "1", so a value alone can't
 * tell them apart.
 */
package me.andpay.ac.term.api.auth;

public final class ExtTermParaValues {
	private ExtTermParaValues() {

	}

	public static final String TRUE = "1";

	public static final String FALSE = "0";
	
	public static final String SUPPORT_MSR_MEDIAT_YPE_1 = "1";
	
	public static final String SUPPORT_MSR_MEDIAT_YPE_2 = "2";
}
