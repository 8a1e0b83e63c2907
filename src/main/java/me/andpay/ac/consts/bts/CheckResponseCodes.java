/*
 * Response codes from credit checks: party not in the party set, application refused, or service
 * closed.
 */
package me.andpay.ac.consts.bts;

public class CheckResponseCodes {

	/**
	 * 身份未在身份集合
	 */
	public static final String PARTY_NOT_IN_PARTYSET = "CRC_001";
	
	/**
	 * 审核结果拒绝申请
	 */
	public static final String APPLY_REFUSE= "CRC_002";
	
	/**
	 * 信用评估服务已关闭
	 */
	public static final String SERVER_CLOSE = "CRC_003";
	
}
