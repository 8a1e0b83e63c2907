/*
 * T+0 application types as the single-digit strings "1" and "0".
 */
package me.andpay.ac.consts.cif;

public class T0ApplyTypes{
	   
	/**
	 * 贷记卡，申请T+0
	 */
	public static final String APPLY_T0_BY_CREDIT = "1"; 
	
	
	/**
	 * 走秒到，申请T+0
	 */
	public static final String APPLY_T0_BY_ZMF = "0";
}
