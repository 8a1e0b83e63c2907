/*
 * Status codes for placing an installment repayment order, grouped at class load into an
 * in-progress set and an end set.
 */
package me.andpay.ac.consts.bts;

import java.util.HashSet;
import java.util.Set;

/**
 * 交易下单状态
 *
 */
public class InsteadRepayTxnCtrlStatuses {

	/**
	 * 初始
	 */
	public static final String READY = "R";
	
	/**
	 * 执行中
	 */
	public static final String EXECUTING = "E";
	
	/**
	 * 成功
	 */
	public static final String SUCCESS = "S";
	
	/**
	 * 失败
	 */
	public static final String FAILED = "F";
	
	/**
	 * 下标打款中
	 */
	public static final String LOAN = "L";
	
	/**
	 * 下标成功
	 */
	public static final String LOAN_SUCCESS = "LS";
	
	public static final String CANCEL = "C";
	
	
	/**
	 * 处理中的状态
	 */
	public static Set<String> PROCCESS_STATUSES = new HashSet<String>();
	
	public static Set<String> END_STATUSES = new HashSet<String>();
	static {
		// FAILED is counted as in progress, not as an end status, so a failed order is not treated
		// as finished.
		PROCCESS_STATUSES.add(InsteadRepayTxnCtrlStatuses.READY);
		PROCCESS_STATUSES.add(InsteadRepayTxnCtrlStatuses.EXECUTING);
		PROCCESS_STATUSES.add(InsteadRepayTxnCtrlStatuses.FAILED);
		PROCCESS_STATUSES.add(InsteadRepayTxnCtrlStatuses.LOAN);
		
		// Together the two sets hold every code declared here, each in exactly one set.
		END_STATUSES.add(InsteadRepayTxnCtrlStatuses.LOAN_SUCCESS);
		END_STATUSES.add(InsteadRepayTxnCtrlStatuses.CANCEL);
		END_STATUSES.add(InsteadRepayTxnCtrlStatuses.SUCCESS);
	}
}
