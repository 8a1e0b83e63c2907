/*
 * One card method code, "BC4E", equal to the VerificationMethods constant.
 */
package me.andpay.ac.term.api.rcs.collect;

public final class VerifyCardMethods {

	public static final String BAND_CARD_4_ELEMENTS = "BC4E";

}
