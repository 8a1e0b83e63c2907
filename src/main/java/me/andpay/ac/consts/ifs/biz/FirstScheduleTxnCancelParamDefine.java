/*
 * Parameter keys for cancelling a first scheduled transaction: the application id and the issuer
 * name.
 */
package me.andpay.ac.consts.ifs.biz;

public interface FirstScheduleTxnCancelParamDefine {
	String APPLY_INFO_ID = "applyInfoId";
	String ISSUER_NAME_CN = "issuerNameCn";
}
