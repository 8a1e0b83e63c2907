/*
 * Holds one string key, settleInfo, naming where settlement information is kept.
 */
package me.andpay.ac.consts.das.txn;

public class ScanCodeConstants {
	/* 结算信息 */
	public static final String SETTLE_INFO = "settleInfo";
}
