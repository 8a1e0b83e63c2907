/*
 * Defines one-letter apply status codes and three checks that match a status against them without
 * regard to case, so "r" counts as auditing just as "R" does.
 */
package me.andpay.ac.consts.loan.mb;

public class ApplyStatuses {
	//待处理
	public static final String INIT = "I";
   
	//审核中
	public static final String ACCEPTED_BY_ALIPAY = "R";
	
	// 审核拒绝
	public static final String DISAPPROVED_BY_ALIPAY = "D";
	
	//审核失败
	public static final String REFUSED_BY_ALIPAY = "F";
	
	//审核通过
	public static final String APPROVED_BY_ALIPAY = "A";
	
	public static boolean isAuditing(String status) {
		return ACCEPTED_BY_ALIPAY.equalsIgnoreCase(status);
	}
	
	/**
	 * Both F and D count as disapproved; I, null or an unknown code gives false in all three
	 * checks.
	 */
	public static boolean isDisapproved(String status) {
		return REFUSED_BY_ALIPAY.equalsIgnoreCase(status) 
				|| DISAPPROVED_BY_ALIPAY.equalsIgnoreCase(status);
	}
	
	public static boolean isApproved(String status) {
		return APPROVED_BY_ALIPAY.equalsIgnoreCase(status);
	}
}
