/*
 * Validity flags for goods information, "1" for valid and "0" for invalid.
 */
package me.andpay.ac.consts.ecs;

public class GoodInfoStatus {
	/* 有效 */
	public static final String GIS_VALID = "1";
	/* 无效*/
	public static final String GIS_INVALID = "0";
}
