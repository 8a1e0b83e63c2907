/*
 * Codes for a bank card's usage: fast payment or credit card payment.
 */
package me.andpay.ac.consts.agw;

/**
 * 银行卡用途类型
 * 
 *
 */
public final class CardUsages {
	
	private CardUsages() {
		super();
	}

	/**
	 * 快捷支付用途
	 */
	public static final String FASTPAY = "0";
	
	/**
	 * 支付信用卡用途
	 */
	public static final String PAY_CREDIT_CARD = "1";
	
}
