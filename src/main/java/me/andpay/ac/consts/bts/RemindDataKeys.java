/*
 * Keys of reminder data: party id, credit card repayment and bill dates, apply, bind-card and
 * appointment times, the card info id and the issuer name.
 */
package me.andpay.ac.consts.bts;

public class RemindDataKeys {
	
	/**
	 * 身份ID
	 */
	public static final String PARTY_ID = "partyId";
	
	/**
	 * 信用卡还款日
	 */
	public static final String CREDIT_REPAY_DATE = "creditRepayDate";
	
	/**
	 * 账单日
	 */
	public static final String CREDIT_BILL_DATE = "creditBillDate";
	
	/**
	 * 申请时间
	 */
	public static final String APPLY_TIME = "applyTime";
	
	/**
	 * 绑卡时间
	 */
	public static final String BIND_CARD_TIME = "bindCardTime";

	/**
	 * 银行卡信息ID
	 */
	public static final String MERCHANT_USER_CARD_ID = "merchantUserCardId";
	
	/**
	 * 预约还款的时间
	 */
	public static final String APPOIT_TIME = "appointTime";
	
	/**
	 * Key for the card issuer's name.
	 */
	public static final String ISSUER_NAME = "issuerName";
}
