/*
 * Parameter keys for an appointment repayment notice: the application id, the issuer name and the
 * amount.
 */
package me.andpay.ac.consts.ifs.biz;

public interface AppointmentRepayNotifyParamDefine {
	String APPLY_INFO_ID = "applyInfoId";
	String ISSUE_NAME_CN = "issueNameCn";
	String AMT = "amt";
}
