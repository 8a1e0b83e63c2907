/*
 * Codes naming which attribute of a party a change record concerns, held as two-digit strings from
 * "01" to "24".
 */
package me.andpay.ac.consts.party;

public class PartyChangeSubjects {

	/**
	 * Values keep their leading zero, so callers must compare the full two-character string, since
	 * "01" and "1" differ.
	 */
	public static final String CHANGE_PARTY_NAME = "01";
	
	public static final String CHANGE_PARTY_STATUS = "02";
	
	public static final String CHANGE_INDUSTRY_TYPE = "03";
	
	public static final String CHANGE_MERCHANT_NAME = "04";
	
	public static final String CHANGE_MSR_BIND = "05";
	
	/**
	 * Codes jump from "05" to "10"; no codes "06" to "09" are defined here, and the list then runs
	 * without gaps to "24".
	 */
	public static final String CHANGE_ACQUIRE_STATUS = "10";
	
	public static final String CHANGE_LICENSE_QUOTA = "11";
	
	public static final String CHANGE_SETTLE_ACCOUNT = "12";
	
	public static final String CHANGE_REFUND = "13";
	
	public static final String CHANGE_TXN_LIMIT = "14";

	public static final String CHANGE_FEE_RATE = "15";
	
	public static final String CHANGE_AGENCY_SALE = "16";
	
	public static final String CHANGE_CONTACTS = "17";
	
	public static final String CHANGE_PLACE_ADDRESS = "18";
	
	public static final String CHANGE_T0_INFO = "19";
	
	/**
	 * 关闭/开启 芝麻信用评分额度
	 */
	public static final String CHANGE_QUOTA_ZMXY = "20";
	
	/**
	 * 关闭/开启 个人征信额度
	 */
	public static final String CHANGE_QUOTA_PCR = "21";
	
	/**
	 * HMM额度
	 */
	public static final String HMM_QUOTA = "22";
	
	/**
	 * HMM额度自动开启关闭
	 */
	public static final String HMM_QUOTA_AUTO = "23";
	
	/**
	 * 开通标志变更
	 */
	public static final String CHANGE_OPEN_FLAG = "24";
}
