/*
 * Two-digit codes for where a bank account comes from, such as partner balance, acquiring tool,
 * loan or a personal account.
 */
package me.andpay.ac.consts.bams;

/**
 * 银行账户来源
 * 
 *
 */
public final class BankAccountSources {
	
	/**
	 * Private so no instance is created.
	 */
	private BankAccountSources() {
		super();
	}

	/**
	 * 合作商余额账户来源
	 */
	public static final String PARTNER = "00";
	
	/**
	 * 收单工具账户来源
	 */
	public static final String ACQUIRER = "01";
	
	/**
	 * 贷款账户来源
	 */
	public static final String LOAN = "02";
	
	/**
	 * 骄阳账户来源
	 */
	public static final String HMM = "03";
	
	/**
	 * 安付芯账户来源
	 */
	public static final String AXF = "04";
	
	/**
	 * 拉卡拉账户来源
	 */
	public static final String AMF = "05";
	
	/**
	 * 个人账户来源
	 */
	public static final String PARTY = "06";
	
}
