package me.andpay.ac.consts.loan;

/**
 * 代理商贷款确认状态标识
 *
 */
public class LoanAgentQueryStatuses {
	
	/**一审拒绝**/
	public static final String ANDPAY_AUDIT_REJECT = "3";

	/**二审拒绝**/
	public static final String AGENT_AUDIT_REJECT = "4";
	
	/**一审审核中**/
	public static final String WAIT_ANDPAY_AUDIT = "1";
	
	/**二审审核中**/
	public static final String WAIT_AGENT_AUDIT = "2";
	
	/**借据支用货款未确认**/
	public static final String APPROVED = "5";

	/**借据支用已支付货款**/
	public static final String PAID = "6";
	
	/**借据付款逾期未清偿**/
	public static final String OVERDUE = "7";

	/**借据已清偿**/
	public static final String CLEARED = "8";

}
