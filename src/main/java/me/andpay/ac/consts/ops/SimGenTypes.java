package me.andpay.ac.consts.ops;

/**
 * 编号生成类型
 */
public class SimGenTypes {

	/**
	 * 每天生成
	 */
	public static final String SGT_EVERY_DAY = "B";
	
	/**
	 * 指定生成日期
	 */
	public static final String SGT_DAY = "A";
}
