/*
 * Two-digit query reason codes are kept as strings so the leading zero stays. They run from "01"
 * to "08" with no "03", and post-loan is "01" here but "03" in QhQueryReasonCodes.
 */
package me.andpay.ac.consts.ngxds.nfcs;

public class NfcsQueryReasonCodes {
	/**
	 * 贷后管理
	 */
	public static final String POST_LOAN = "01";
	/**
	 * 贷前调查
	 */
	public static final String PRE_LOAN_INVESTIGATION = "02";
	/**
	 * 担保信息审核
	 */
	public static final String GUARANTEE_AUDIT = "04";
	
	/**
	 * 异议处理
	 */
	public static final String DISPUTE = "05";
	/**
	 * 本人查询
	 */
	public static final String SELF_QUERY = "06";
	/**
	 * 司法查询
	 */
	public static final String JUDICIAL_INQUIRY = "07";
	/**
	 * 金融监管(人行)
	 */
	public static final String FINANCIAL_REGULATORY = "08";
}
