/*
 * Parameter keys for a settlement notice: the settlement id, the amount and the transaction type
 * name.
 */
package me.andpay.ac.consts.ifs.biz;

public interface SettleNotifyParamDefine {
	String SETTLE_ID = "settleId";
	String AMT = "amt";
	String TXNTYPE_NAME = "txnTypeName";
}
