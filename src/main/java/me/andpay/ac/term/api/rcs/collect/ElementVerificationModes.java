/*
 * Three string codes, "0" to "2", for element verification modes.
 */
package me.andpay.ac.term.api.rcs.collect;

public final class ElementVerificationModes {

	public static final String NO_NEED = "0";

	public static final String NEED = "1";

	public static final String OPTIONAL = "2";

}
