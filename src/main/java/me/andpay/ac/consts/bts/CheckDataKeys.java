/*
 * Keys for check results stored on an application: the online bank bill auth URL, its failure
 * reason and status, plus the report status.
 */
package me.andpay.ac.consts.bts;

public class CheckDataKeys {
	
	/**
	 * 账单授权链接url
	 * me.andpay.ac.bts.domain.OnlineBankAuthInfo
	 */
	public static final String ONLINE_BANK_BILL_AUTH_URL = "onlineBankBillAuthUrl";
	
	/**
	 * 验证失败原因
	 * CreditRuleCheckResult failedReason 属性 
	 */
	public static final String ONLINE_BANK_BILL_FAILED_REASON = "onlineBankBillFailedReason";
	
	/**
	 * 验证状态 CheckStatuses
	 */
	public static final String ONLINE_BANK_BILL_STATUS = "onlineBankBillStatus";
	
	public static final String PCR_STATUS = "prcStatus";
}
