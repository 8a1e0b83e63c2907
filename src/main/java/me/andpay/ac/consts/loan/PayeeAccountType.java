package me.andpay.ac.consts.loan;

/**
 * <p>Title: PayeeAccountType</p>
 * <p>Description: 收款方账户类型</p>
 */
public final class PayeeAccountType {
	
	/**
	 * 对个人
	 */
	public static final String INDIVIDUAL = "0";
	
	/**
	 * 对企业
	 */
	public static final String CORPORATE =  "1";

}
