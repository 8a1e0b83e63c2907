/*
 * Validation error codes held as strings: the two-character code "03" plus the codes A0001 and
 * A0002.
 */
package me.andpay.oem.kb.biz.seb.constant;

public class ValidateErrorCodes {

	/**
	 * 该版本不能进行实名认证
	 */
	public static final String BIZ_VEC_03 = "03";

	/** 证件号码格式错误 */
	public static final String BIZ_VEC_A0001 = "A0001";
	
	/** 证件号码已注册实名认证 */
	public static final String BIZ_VEC_A0002 = "A0002";
}
