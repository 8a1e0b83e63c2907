/*
 * Short three-letter codes naming app business types, such as credit card repayment and loan fast
 * payment.
 */
package me.andpay.ac.consts.agw;

public class AppBizTypes {

	/**
	 * 信用卡还款
	 */
	public static final String CREDIT_CARD_REPAID = "ccr";
	
	/**
	 * 贷款快付
	 */
	public static final String FAST_LOAN_FASTPAY = "flf";
	
	public static final String HIGH_QUALITY_FASTPAY = "hqf";
	
	public static final String ONLINE_MALL_FASTPAY = "omf";	

	
}
