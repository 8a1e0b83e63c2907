/*
 * Defines one member type code, "S", the only type this class lists.
 */
package me.andpay.ac.consts.mbs;

public class MemberTypes {
	/**
	 * 标准会员
	 */
	public static final String STANDARD = "S";
}
