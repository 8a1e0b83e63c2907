/*
 * Defines two plate type codes as strings, "1" and "3".
 */
package me.andpay.ac.consts.ngxds.nfcs;

public class NfcsPlateType {
	/**
	 * 单位户
	 */
	public static final String ORGANIZATION = "1";
	/**
	 * 展期流水号
	 */
	public static final String SPECIAL = "3";
}
