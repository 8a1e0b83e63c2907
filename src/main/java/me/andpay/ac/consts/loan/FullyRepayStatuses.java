/*
 * Full or normal repayment flags plus validate, which accepts only exactly "F" or "N"; null or
 * lowercase input returns false.
 */
package me.andpay.ac.consts.loan;

public final  class FullyRepayStatuses {
	
	public static final String FULLY_REPAY = "F";
	public static final String NORMAL_REPAY = "N";
	
	public static boolean validate(String fullyRepay){
		if("F".equals(fullyRepay) || "N".equals(fullyRepay)){
			return true;
		}
		else{
			return false;
		}
	}
}
