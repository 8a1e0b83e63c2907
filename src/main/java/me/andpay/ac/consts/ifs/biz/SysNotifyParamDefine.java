/*
 * Parameter keys for a system notice: the subject, the content and the announcement id.
 */
package me.andpay.ac.consts.ifs.biz;

public interface SysNotifyParamDefine {
	String SUBJECT = "subject";
	String CONTENT = "content";
	String ANNOUNCE_ID = "announceId";
}
