/*
 * Loan state codes and two grouping checks, both case-sensitive and both false for null.
 */
package me.andpay.ac.consts.loan;

/**
 * 贷款状态
 *
 */
public class LoanStatuses {
	
	public static final String APPROVED = "A";
	
	/**
	 * 逾期
	 * **/
	public static final String OVERDUE = "O";
	/**
	 * 坏账已核销
	 * **/
	public static final String WRITEOFF = "W";
	/**
	 * 已还款
	 * **/
	public static final String PAID = "D";
	
	/**
	 * 已作废
	 * **/
	public static final String CANCELLED  ="C";
	
	/**
	 * 已作废已确认
	 * **/
	public static final String CANCELLED_CONFIRMED = "L";
	
	/**
	 * 已拒绝
	 * **/
	public static final String CLEARED = "R";
	
	/**
	 * 已拒绝已确认
	 * **/
	public static final String CLEARED_CONFIRMED="E";
	
	/**
	 * True for D, O and W, so overdue and written-off loans also count here; isPaid("O") returns
	 * true.
	 */
	public static boolean isPaid(String status) {
		return PAID.equals(status)
				|| OVERDUE.equals(status)
				|| WRITEOFF.equals(status);
	}
	
	/**
	 * True for the cancelled and rejected codes and their confirmed forms, C, L, R and E; APPROVED
	 * ("A") falls in neither group.
	 */
	public static boolean isCleared(String status) {
		return CANCELLED.equals(status)
				|| CANCELLED_CONFIRMED.equals(status)
				|| CLEARED.equals(status)
				|| CLEARED_CONFIRMED.equals(status);
	}
}
