package me.andpay.ac.consts.bts;

/**
 * 交易记录中Data字段的keys
 *
 */
public class TxnDataNams {

	/**
	 * 应打款金额
	 */
	public static final String RECEIVABLE_AMT = "receivableAmt";
}
