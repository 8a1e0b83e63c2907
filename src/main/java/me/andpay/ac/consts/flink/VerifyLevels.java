package me.andpay.ac.consts.flink;

/**
 * 认证级别定义
 * 
 */
public class VerifyLevels {

	/**
	 * 认证级别. 0-为他方声明. 5-本方声明. 10-采集自外部数据. 15-外部数据复核. 20-电话采集. 21-短信采集. 22-app采集.
	 */
	
	// 0-为他方声明
	public static final int DECLARED_BY_OTHERS = 0;

	// 5-本方声明
	public static final int DECLARED_BY_SELF = 5;
	
	// 10-采集自外部数据
	public static final int COLLECTED_FROM_EX_DATA = 10;
	
	// 15-外部数据复核
	public static final int DOUBLE_CHECKED_BY_EX_DATA = 15;
	
	// 20-电话采集
	public static final int VERIFIED_BY_INTERACTIVE_TEL = 20;
	
	// 21-短信采集
	public static final int VERIFIED_BY_INTERACTIVE_SMS = 21;
	
	// 22-app采集
	public static final int VERIFIED_BY_INTERACTIVE_APP = 22;

}
