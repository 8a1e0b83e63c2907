/*
 * Goods type codes where each added four-digit segment marks a sub-type of its parent code.
 */
package me.andpay.ac.consts.ecs;

public class GoodInfoTypes {
	public static final String POS = "0001";
	public static final String APOS = "00010001";
	public static final String NPOS = "00010002";
	public static final String ACTIVE_CODE = "0002";
}
