/*
 * Integer loan risk levels spaced by ten: white 0, gray 10, black 20.
 */
package me.andpay.ac.consts.ring.rcs;

public class LoanRiskLevels {	
	
	public static final int WHITE = 0;
	public static final int GRAY = 10;
	public static final int BLACK = 20;

}
