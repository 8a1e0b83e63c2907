/*
 * Parameter keys for an app message: the app id, the title and the description.
 */
package me.andpay.ac.consts.ifs.biz;

public interface CFCAppParamDefine {
	String APPID = "appId";
	String MSG_TITLE = "msgTitle";
	String MSG_DESC = "msgDesc";
	
}
