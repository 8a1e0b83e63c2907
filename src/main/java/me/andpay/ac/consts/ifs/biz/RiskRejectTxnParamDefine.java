/*
 * Parameter keys that identify a risk-rejected transaction by its time, amount and id.
 */
package me.andpay.ac.consts.ifs.biz;

public interface RiskRejectTxnParamDefine {
	
	String TXN_TIME = "txnTime";
	String TXN_AMT = "txnAmt";
	String TXN_ID = "txnId";
}
