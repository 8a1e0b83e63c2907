/*
 * Holds a single-letter status code for the credit report process.
 */
package me.andpay.ac.consts.pcr;

public class PCRStatuses {

	/**
	 * 获取央行征信报告流程
	 */
	public static final String GET_CREDIT_REPORT = "R";
	
}
