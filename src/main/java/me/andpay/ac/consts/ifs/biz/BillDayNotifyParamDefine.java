/*
 * Parameter keys for a bill-day notice, naming the issuer and the merchant user card.
 */
package me.andpay.ac.consts.ifs.biz;

public interface BillDayNotifyParamDefine{
	String ISSUE_NAME_CN = "issueNameCn";
	String MERCHANT_USER_CARD_ID = "merchantUserCardId";
}
