package me.andpay.ac.consts.crm;

/**
 * crm客户所属角色
 * 
 */
public class CrmBizGroups {

	/**
	 * 客户服务
	 */
	public static final String CUSTOMER_SERVICE = "cs";
	
	/**
	 * 电话营销部
	 */
	public static final String TELE_MARKET = "tm";
	
	/**
	 * 催收
	 */
	public static final String COLLECTION = "collection";

}
