/*
 * Colon-terminated prefixes marking a source reference as a merchant opening or an acquiring
 * transaction.
 */
package me.andpay.ac.consts.flink.acq;

public class AcquireSourceRefPrefixes {
	public static final String OPEN_ACQUIRE_MERCHANT = "00:";
	public static final String ACQUIRE_TXN = "10:";
}
