/*
 * Numbers the steps a CRM customer record moves through, from waiting to be assigned to closed or
 * invalid, as the strings "0" to "6". customerStatuses() returns a set of these codes.
 */
package me.andpay.ac.consts.crm;

import java.util.HashSet;
import java.util.Set;

public class CustomerStatuses {
	
	/**
	 * 待分配
	 */
	public static final String TO_BE_ASSIGNED = "0";
	
	/**
	 * 待呼出
	 */
	public static final String TO_BE_CALLED_OUT = "1";
	
	/**
	 * 跟进中
	 */
	public static final String FOLLEWING_UP = "2";
	
	/**
	 * 到期关单
	 */
	public static final String REACHED_CLOSED = "3";
	
	/**
	 * 放弃关单
	 */
	public static final String GIVE_UP_CLOSED = "4";
	
	/**
	 * 待重分配
	 */
	public static final String TO_BE_REASSIGNED = "5";
	
	/**
	 * 无效
	 */
	public static final String INVALID = "6";
	
	/**
	 * Creates a new HashSet on each call. It adds six codes, "0" through "5", in order, and
	 * returns them.
	 */
	public static Set<String> customerStatuses(){
		Set<String> customerStatuses = new HashSet<String>();
		customerStatuses.add(TO_BE_ASSIGNED);
		customerStatuses.add(TO_BE_CALLED_OUT);
		customerStatuses.add(FOLLEWING_UP);
		customerStatuses.add(REACHED_CLOSED);
		customerStatuses.add(GIVE_UP_CLOSED);
		customerStatuses.add(TO_BE_REASSIGNED);
		
		return customerStatuses;
	}

}
