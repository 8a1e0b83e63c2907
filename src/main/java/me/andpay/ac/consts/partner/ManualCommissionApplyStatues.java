/*
 * Status codes for a manual commission application, held as one-digit strings "0" to "4".
 */
package me.andpay.ac.consts.partner;

public class ManualCommissionApplyStatues {

	public static final String NEW = "0";
	
	public static final String REJECT = "1";
	
	public static final String PSSS = "2";
	
	public static final String AUDIT = "3";
	
	public static final String AUDIT_REJECT = "4";
}
