package me.andpay.ac.consts.cas;

/**
 * 账户系统使用的 凭证类型
 * 
 * 
 */
public class CasVoucherTypes {

	/**
	 * 快捷支付退款
	 */
	public static final String FASTPAY_REFUND_TXN = "FRT";
	
	/**
	 * 快捷支付差错
	 */
	public static final String FASTPAY_CASHBACK_TXN = "FCT";
}
