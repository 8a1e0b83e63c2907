/*
 * Holds the Chinese display texts for review states: under review, needs more documents, success,
 * rejected, settlement pending and all states.
 */
package me.andpay.oem.kb.biz.scm.constant;

public class ReviewStatus {

	public static final String REVIEW ="资料审核中";
	
	public static final String MODIFY ="待补件"; 
	
	public static final String SUCCESS ="成功";
	
	public static final String FAILED ="拒绝";
	
	/**结算待开启**/
	public static final String WAITING_FOR_SETTLE ="结算待开启";
	
	/**全部状态**/
	public static final String ALL_STATE ="全部状态";
}
