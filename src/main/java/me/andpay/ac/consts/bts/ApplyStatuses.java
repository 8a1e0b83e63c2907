/*
 * Single-letter application statuses, with helpers that split them into finished (refused,
 * cancelled, completed) and in-progress (submitted, manual review, approved) groups.
 */
package me.andpay.ac.consts.bts;

import java.util.HashSet;
import java.util.Set;

public class ApplyStatuses {
	
	/**
	 * 提交
	 */
	public static final String SUBMIT_SUCCESS = "T";
	
	/**
	 * 人工审批
	 */
	public static final String MANUAL_AUDIT = "M";
	
	/**
	 * 审核失败
	 */
	public static final String AUDIT_REFUSE = "R";
	
	/**
	 * 审核通过
	 */
	public static final String AUDIT_SUCCESS = "S";
	
	/**
	 * 用户撤单取消
	 */
	public static final String APPLY_CANCEL = "C";
	
	/**
	 * 代还成功 (COMPLETE)
	 */
	public static final String TXN_COMPLETE = "O";
	
	/**
	 * 是否已结束
	 */
	public static boolean isFinish(String status) {
		// status must be non-null, since equals is called on it; a null argument throws
		// NullPointerException.
		if(status.equals(ApplyStatuses.AUDIT_REFUSE) ||
		   status.equals(ApplyStatuses.APPLY_CANCEL) ||
		   status.equals(ApplyStatuses.TXN_COMPLETE)) {
			return true;
		}
		return false;
		
	}
	
	public static Set<String> processStatuses() {
		// A fresh set is built on each call, so a caller changing it affects no other caller.
		Set<String> stringSet = new HashSet<String>();
		stringSet.add(ApplyStatuses.SUBMIT_SUCCESS);
		stringSet.add(ApplyStatuses.MANUAL_AUDIT);
		stringSet.add(ApplyStatuses.AUDIT_SUCCESS);
		return stringSet;
	}
	
}
