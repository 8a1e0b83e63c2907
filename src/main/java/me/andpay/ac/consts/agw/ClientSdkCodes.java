/*
 * Two-character codes identifying client SDKs by version: "TS" for testing, "A"-prefixed codes for
 * three in-house versions, and numeric codes for two third-party SDKs.
 */
package me.andpay.ac.consts.agw;

/**
 * 客户端SDK代码
 * 
 *
 */
public final class ClientSdkCodes {
	
	private ClientSdkCodes() {
		super();
	}

	/**
	 * 安付测试版本1
	 */
	public static final String TEST_SDK_V1 = "TS";
	
	/**
	 * 安付版本1
	 */
	public static final String ANDPAY_SDK_V1 = "A1";
	
	/**
	 * Payeco版本1
	 */
	public static final String PAYECO_SDK_V1 = "01";
	
	/**
	 * 海科融通SDK版本1
	 */
	public static final String GHT_SDK_V1 = "02";
	
	/**
	 * 安付SDK版本2
	 */
	public static final String ANDPAY_SDK_V2 = "A2";
	
	/**
	 * 安付SDK版本3
	 */
	public static final String ANDPAY_SDK_V3 = "A3";
	
}
