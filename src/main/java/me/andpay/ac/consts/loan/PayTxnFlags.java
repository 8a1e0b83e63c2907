package me.andpay.ac.consts.loan;

/**
 * 支付交易状态标记
 */
public class PayTxnFlags {

	//支付交易回退
	public static final String REVERSED_PAYMENT = "D" ;
	
	//已经提交到风控
	public static final String SUBMITING_TO_FC = "W";
	
	//提交到风控成功
	public static final String SUBMITTED_TO_FC = "R";
	
	//提交到风控失败
	public static final String FAIL_SUBMIT_TO_FC = "f";
	
	//风控通知成功
	public static final String FC_NOTIFIED_SUCCESS = "S";
	
	//风控通知失败
	public static final String FC_NOTIFIED_FAILURE = "F";
	
	//已冲正
	public static final String REVERSED = "V";
}
