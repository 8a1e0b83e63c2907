package me.andpay.ac.consts.cms;

/**
 * 活动链接类型
 *
 */
public class CampaignUrlTypes {

	/**
	 * 公共的内容管理系统提供链接
	 */
	public static final String CMS_URL = "CMS";

	/**
	 * APP内置的URL
	 */
	public static final String APP_URL = "APP";
	
	
	/**
	 * 浏览器跳转
	 */
	public static final String BROWSER_URL = "BROWSER";
	
}
