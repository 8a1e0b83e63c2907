/*
 * Two-digit query reason codes run from "01" to "05", plus "99" for other. The same reason takes a
 * different code in NfcsQueryReasonCodes, so each code belongs only with its own class.
 */
package me.andpay.ac.consts.ngxds.qh;

public class QhQueryReasonCodes {
	/**
	 * 贷前调查
	 */
	public static final String PRE_LOAN_INVESTIGATION = "01";

	/**
	 * 审批
	 */
	public static final String LOAN = "02";

	/**
	 * 贷后管理
	 */
	public static final String POST_LOAN = "03";

	/**
	 * 本人查询
	 */
	public static final String SELF_QUERY = "04";

	/**
	 * 异议处理
	 */
	public static final String DISPUTE = "05";

	/**
	 * 其他
	 */
	public static final String OTHER = "99";

}
