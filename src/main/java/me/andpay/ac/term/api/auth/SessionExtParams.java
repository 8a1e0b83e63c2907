package me.andpay.ac.term.api.auth;

/**
 * 会话扩展属性定义
 */
public final class SessionExtParams {
	/** 品牌定义 */
	public static final String BRAND_CODE = "brandCode";

	/** 卡劵钱包 */
	public static final String COUPON_WALLET_ID = "couponWalletId";

}
