/*
 * One method code, "BC4E", equal to the VerifyCardMethods constant.
 */
package me.andpay.ac.term.api.rcs.collect;

public final class VerificationMethods {

	public static final String BAND_CARD_4_ELEMENTS = "BC4E";

}
