/*
 * String constants for local push alarms: a broadcast action and the intent extra key that carries
 * the push info.
 */
package me.andpay.oem.kb.biz.nitification.push.consts;

public class LocalPushConstant {

    public static final String LOCAL_PUSH_ALARM_MANAGER_RECEIVER_ACTION = "local.push.alarmmanager.receiver";

    public static final String LOCAL_PUSH_INFO_DATA_INTENT_KEY = "localPushInfo";
}
