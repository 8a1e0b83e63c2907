/*
 * Parameter key names for push message content; the key for TARGET_URL is the short form tgURL,
 * not the constant name.
 */
package me.andpay.ac.consts.push;

public class MessageParaName {	
	public static final String TITLE = "title";//消息标题
	public static final String DESC = "description";//消息描述
	public static final String TARGET_URL = "tgURL";//目标URL
	public static final String BIZ_TYPE = "bizType";//业务类型
	public static final String BIZ_REFNO = "bizRefNo";//业务参考号

}
