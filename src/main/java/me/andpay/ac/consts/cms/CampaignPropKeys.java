package me.andpay.ac.consts.cms;

/**
 * 广告属性键
 * 
 *
 */
public interface CampaignPropKeys {

	/**是否需要实名验证*/
	public static final String NEED_REAL_NAME = "needRealName";
}
