/*
 * Four privilege configuration keys: three are short codes "OP01" to "OP03", while D0_FIRST's
 * value repeats its own name.
 */
package me.andpay.ac.term.api.auth;

public final class PrivilegeConfigNames {

	private PrivilegeConfigNames() {

	}

	public static final String ORD_PUR_INQ_KEY_ATTRS = "OP03";

	public static final String ORD_PUR_INQ_TIPS = "OP02";

	public static final String ORD_PUR_INQ_SCHEME = "OP01";

	public static final String D0_FIRST = "D0_FIRST";

}
