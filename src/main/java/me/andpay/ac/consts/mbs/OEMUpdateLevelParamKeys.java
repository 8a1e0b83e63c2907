/*
 * Holds two order parameter keys; note that "orderNO" ends in upper-case NO, unlike "orderAmt".
 */
package me.andpay.ac.consts.mbs;

public class OEMUpdateLevelParamKeys {
	/**
	 * 参数：订单编号 orderNO
	 */
	public static final String ORDER_NO = "orderNO";
	/**
	 * 参数：订单金额 orderAmt
	 */
	public static final String ORDER_AMT = "orderAmt";
}
