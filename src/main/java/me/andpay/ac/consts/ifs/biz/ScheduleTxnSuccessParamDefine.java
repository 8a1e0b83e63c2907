/*
 * Same keys as the partly successful variant: the application id, the repaid amount and the issuer
 * name.
 */
package me.andpay.ac.consts.ifs.biz;

public interface ScheduleTxnSuccessParamDefine {
	String APPLY_INFO_ID = "applyInfoId";
	String HAS_REPAY_AMT = "hasRepayAmt";
	String ISSUER_NAME_CN = "issuerNameCn";
}
