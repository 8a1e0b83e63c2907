/*
 * Parameter keys for a transaction notice: the transaction id, the type name and the amount.
 */
package me.andpay.ac.consts.ifs.biz;

public interface TxnNotifyParamDefine {
	String TXN_ID = "txnId";
	String TXNTYPE_NAME = "txnTypeName";
	String AMT = "amt";
}
