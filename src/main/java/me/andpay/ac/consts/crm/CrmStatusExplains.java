/*
 * Numbers the call-result and category explanations for CRM customers as the strings "0" to "9".
 * crmStatusExplains() gathers all ten into a set that can be used to check whether a given value
 * is a known code.
 */
package me.andpay.ac.consts.crm;

import java.util.HashSet;
import java.util.Set;

public class CrmStatusExplains {
	
	/**
	 * 普通客户
	 */
	public static final String COMMON_CUSTOMER = "0";
	
	/**
	 * 未接通
	 */
	public static final String NO_CONNECT = "1";
	
	/**
	 * 无意向客户
	 */
	public static final String NO_PURPOSE_CUSTOMER = "2";
	
	/**
	 * 跟进客户
	 */
	public static final String FOLLOW_UP_CUSTOMER = "3";
	
	/**
	 * 兑换客户
	 */
	public static final String REDEEMED_CUSTOMER = "4";
	
	/**
	 * 重要客户
	 */
	public static final String IMPORTANT_CUSTOMER = "5";
	
	/**
	 * 已签活动客户
	 */
	public static final String ALREADY_SIGN_CUSTOMER = "6";
	
	/**
	 * 已签npos用户
	 */
	public static final String ALREADY_SIGN_NPOS_CUSTOMER = "7";
	
	/**
	 * 其他未接通原因
	 */
	public static final String OTHER_NO_CONNECT_REASON = "8";
	
	/**
	 * 公海客户
	 */
	public static final String OPEN_SEA_CUSTOMER = "9";
	
	/**
	 * Builds a new HashSet on each call, so a caller can change the returned set without affecting
	 * any other caller.
	 */
	public static Set<String> crmStatusExplains(){
		// The ten constants are distinct strings, so the returned set always holds exactly ten
		// entries.
		Set<String> crmStatusExplains = new HashSet<String>();
		crmStatusExplains.add(COMMON_CUSTOMER);
		crmStatusExplains.add(NO_CONNECT);
		crmStatusExplains.add(NO_PURPOSE_CUSTOMER);
		crmStatusExplains.add(FOLLOW_UP_CUSTOMER);
		crmStatusExplains.add(REDEEMED_CUSTOMER);
		crmStatusExplains.add(IMPORTANT_CUSTOMER);
		crmStatusExplains.add(ALREADY_SIGN_CUSTOMER);
		crmStatusExplains.add(ALREADY_SIGN_NPOS_CUSTOMER);
		crmStatusExplains.add(OTHER_NO_CONNECT_REASON);
		crmStatusExplains.add(OPEN_SEA_CUSTOMER);
		
		return crmStatusExplains;
	}

}
