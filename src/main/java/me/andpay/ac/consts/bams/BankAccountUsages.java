/*
 * Four-digit codes for what a bank account is used for: mostly withdrawals by account source, plus
 * acquiring settlement and loan repayment.
 */
package me.andpay.ac.consts.bams;

/**
 * 银行账户用途
 * 
 *
 */
public final class BankAccountUsages {
	
	/**
	 * Private so the class is used only for its static codes.
	 */
	private BankAccountUsages() {
		super();
	}

	/**
	 * 合作商提现用途
	 */
	public static final String PARTNER_WITHDRAW = "0000";
	/**
	 * 自己的账户
	 */
	public static final String PARTY_WITHDRAW = "0500";
	/**
	 * 贷款提现用途
	 */
	public static final String LOAN_WITHDRAW = "0200";
	
	/**
	 * 贷款还款用途
	 */
	public static final String LOAN_REPAY = "0301";

	/**
	 * 收单工具收单用途
	 */
	public static final String ACQUIRER_SETTLE = "0100";
	
	/**
	 * 骄阳提现用途
	 */
	public static final String HMM_WITHDRAW = "0300";
	
	
	/**
	 * 安付芯提现用途
	 */
	public static final String AXF_WITHDRAW = "0400";
	
	/**
	 * 拉卡拉提现用途
	 */
	public static final String AMF_WITHDRAW = "0500";
}
