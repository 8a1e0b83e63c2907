/*
 * Parameter keys for a cashback notice: the cashback type name and the amount.
 */
package me.andpay.ac.consts.ifs.biz;

public interface CashbackNotifyParamDefine {
	String CASHBACK_TYPE_NAME = "cashbackTypeName";
	String AMT = "amt";

}
