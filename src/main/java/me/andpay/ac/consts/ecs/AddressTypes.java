/*
 * Single-character codes that tell anonymous addresses apart from real-name ones.
 */
package me.andpay.ac.consts.ecs;

public class AddressTypes {
	/* 匿名 */
	public static final String AT_ANONYMOUS = "0";
	/* 实名 */
	public static final String AT_REALNAME = "1";
}
