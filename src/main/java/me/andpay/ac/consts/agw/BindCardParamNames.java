/*
 * Parameter names attached to a fast-pay card binding: credit card bill date, last repayment date,
 * and whether OCR recognized the card.
 */
package me.andpay.ac.consts.agw;

/**
 * 快捷支付绑卡参数名称
 * 
 *
 */
public final class BindCardParamNames {
	
	private BindCardParamNames() {
		super();
	}

	/**
	 *  账单日
	 */
	public static final String CREDIT_CARD_BILL_DATE = "ccBillDate";
	
	/**
	 * 最后还款日 
	 */
	public static final String CREDIT_CARD_LAST_REPAYMENT_DATE = "ccLRepayDate";
	
	/**
	 * 银行卡 OCR是否识别
	 */
	public static final String OCR_IS_RECOGNIZED = "ocrIsRecognized";
	
}
