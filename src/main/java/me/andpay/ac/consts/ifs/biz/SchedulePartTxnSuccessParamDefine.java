/*
 * Parameter keys for a partly successful scheduled transaction: the application id, the repaid
 * amount and the issuer.
 */
package me.andpay.ac.consts.ifs.biz;

public interface SchedulePartTxnSuccessParamDefine {
	String APPLY_INFO_ID = "applyInfoId";
	String HAS_REPAY_AMT = "hasRepayAmt";
	String ISSUER_NAME_CN = "issuerNameCn";
}
