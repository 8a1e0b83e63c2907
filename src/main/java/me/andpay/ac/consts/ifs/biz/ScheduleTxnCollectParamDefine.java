/*
 * Parameter keys for a scheduled transaction collection notice: the application id and the issuer
 * name.
 */
package me.andpay.ac.consts.ifs.biz;

public interface ScheduleTxnCollectParamDefine {
	String APPLY_INFO_ID = "applyInfoId";
	String ISSUER_NAME_CN = "issuerNameCn";
}
