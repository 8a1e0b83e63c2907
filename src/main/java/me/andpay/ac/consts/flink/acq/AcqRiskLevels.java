/*
 * Acquiring risk levels as ints spaced ten apart: normal, gray, black.
 */
package me.andpay.ac.consts.flink.acq;

/**
 * 收单风险级别
 *
 */
public class AcqRiskLevels {
	public static final int NORMAL = 0;
	public static final int GRAY = 10;
	public static final int BLACK = 20;
}
