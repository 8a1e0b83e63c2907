/*
 * Outcome codes of a manual check: not yet checked, matched or unmatched.
 */
package me.andpay.ac.consts.ring.psns;

public class ManualCheckResults {	
	
	public static final String UNCHECKED = "0";
	public static final String MATCHED = "1";	
	public static final String UNMATCHED = "2";	
	

}
