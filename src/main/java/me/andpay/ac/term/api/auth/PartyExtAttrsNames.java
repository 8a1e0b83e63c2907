/*
 * Uninstantiable holder of two party extended-attribute keys, matched by exact string.
 */
package me.andpay.ac.term.api.auth;

public final class PartyExtAttrsNames {

	private PartyExtAttrsNames() {

	}

	public static final String IS_ADMIN = "IS_ADMIN";

	public static final String SALES_MAN_CONTACT = "salesManContact";

}
