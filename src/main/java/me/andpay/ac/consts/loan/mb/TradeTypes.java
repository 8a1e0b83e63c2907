/*
 * Defines one-digit trade type codes as strings; the values run 0, 1, then 3 to 6, with no "2".
 */
package me.andpay.ac.consts.loan.mb;

public class TradeTypes {
	
	public static final String WECHAT = "0";
	
	public static final String ALIPAY = "1";
	
	/**
	 * 其它
	 */
	public static final String OTHER = "3";
	
	public static final String CREDIT_CARD = "4";
	
	public static final String DEBIT_CARD = "5";
	
	/**
	 * 现金
	 */
	public static final String CASH = "6";
}
