/*
 * Switch state values: "1" for open, "0" for closed.
 */
package me.andpay.ac.consts.bts;

public class SwitchStatus {
	public static final String OPEN = "1";
	public static final String CLOSE = "0";
}
