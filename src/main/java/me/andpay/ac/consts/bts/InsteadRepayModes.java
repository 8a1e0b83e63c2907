package me.andpay.ac.consts.bts;

/**
 * 分期还款模式
 *
 */
public class InsteadRepayModes {

	/**
	 * 百惠
	 */
	public static final int BH_MODE = 0;
	
	/**
	 * 畅益
	 */
	public static final int CY_MODE = 1;
}
