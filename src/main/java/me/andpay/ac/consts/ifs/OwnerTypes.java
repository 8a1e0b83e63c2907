/*
 * Single-letter owner kinds: all users, a single party user, or a party.
 */
package me.andpay.ac.consts.ifs;

public interface OwnerTypes {
	String ALL_USER = "A";
	String OT_PARTY_USER = "U";
	String OT_PARTY = "P";
}
