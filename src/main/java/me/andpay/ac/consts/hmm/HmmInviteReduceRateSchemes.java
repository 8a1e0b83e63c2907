/*
 * Two scheme codes, A and B, for the invite reduce-rate option.
 */
package me.andpay.ac.consts.hmm;

public class HmmInviteReduceRateSchemes {
	public static final String SCHEMEA = "A";
	public static final String SCHEMEB = "B";

}
