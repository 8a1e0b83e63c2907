/*
 * Key names for storing and reading authorization data: the SMS template, business types, brand
 * code and system id.
 */
package me.andpay.ac.consts.cacs;

/**
 * 定义了授权系统在获取和设置 用户，设备信息 的 key name
 * 
 * 
 */
public class AuthDataKeys {

	/**
	 * Keys are camelCase strings and must match exactly on lookup.
	 */
	public static final String SMS_TEMPLATE = "smsTemplate";
	
	public static final String TOKEN_BIZTYPE = "tokenBizType";
	
	/**
	 * This is a different entry from the ext-prefixed key declared below it.
	 */
	public static final String DYNAMICCODE_BIZTYPE = "dynamicCodeBizType";
	
	/** 接入系统业务类型 */
	public static final String EXT_DYNAMICCODE_BIZTYPE = "extDynamicCodeBizType";
	
	/** 短信提示语中，品牌代码参数 */
	public static final String BRAND_CODE = "brandCode";
	
	/** 接入系统ID */
	public static final String EXT_DYNAMICCODE_SYSTEMID = "extDynamicCodeSystemId";
	
}
