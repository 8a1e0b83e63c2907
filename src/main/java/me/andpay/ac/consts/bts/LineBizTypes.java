/*
 * Business type name for the top-level installment repayment line node.
 */
package me.andpay.ac.consts.bts;

public class LineBizTypes {

	/**
	 * 顶层节点 
	 */
	public static final String INSTEAD_REPAY = "instead_repay";
	
	
}
