/*
 * Reserved owner name, everyone, used in place of a specific owner.
 */
package me.andpay.ac.consts.ifs;

public interface Owners {
	String EVERYONE = "everyone";
}
