/*
 * Same two keys as the bill-day notice: the issuer name and the merchant user card id.
 */
package me.andpay.ac.consts.ifs.biz;

public interface RepayDayNotifyParamDefine{
	String ISSUE_NAME_CN = "issueNameCn";
	String MERCHANT_USER_CARD_ID = "merchantUserCardId";
}
