/*
 * Names of custom parameters carried on a fast-pay transaction: verification code flag, settlement
 * type, combination type and credit card repayment mode.
 */
package me.andpay.ac.consts.agw;

/**
 * 快捷支付自定义参数名称
 * 
 *
 */
public final class FastPayCustomParamNames {
	
	private FastPayCustomParamNames() {
		super();
	}

	/**
	 * 交易验证码标识
	 */
	public static final String TXN_VERIFICATION_CODE_FLAG = "txnVerificationCodeFlag";
	
	/**
	 * 交易结算方式
	 */
	public static final String TXN_SETTLE_TYPE = "txnSettleType";
	
	/**
	 * 交易组合类型
	 */
	public static final String TXN_COMBO_TYPE = "txnComboType";
	
	/**
	 * 信用卡还款模式
	 */
	public static final String CREDIT_CARD_REPAID_MODE = "creditCardRepaidMode";
	
}
