/*
 * Single-digit source codes that separate loan, merchant acquiring, common and personnel data.
 */
package me.andpay.ac.consts.flink;

public class Sources {

	/* 融资 */
	public static final String LOAN = "1";
	/* 收单商家 */
	public static final String ACQUIRE = "0";
	/* 公用 */
	public static final String COMMON = "2";
	/* 人事 */
	public static final String PSNS = "3";
}
