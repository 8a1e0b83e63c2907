/*
 * Colon-terminated prefixes for common source references: a mobile app logon and an added org
 * party user.
 */
package me.andpay.ac.consts.flink.common;

/**
 * 公用前缀
 *
 */
public class CommonSourceRefPrefixes {
	
	public static final String LOGON_MOBILE_APP = "00:";
	public static final String ADDED_ORG_PARTY_USER= "01:";

}
