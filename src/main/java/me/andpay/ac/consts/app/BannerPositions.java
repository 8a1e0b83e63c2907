/*
 * Page keys where a banner is placed: home or loan page.
 */
package me.andpay.ac.consts.app;

public class BannerPositions {

	/**
	 * 主页面，(原来意义的 主页面)
	 */
	public static final String HOMEPAGE = "homepage";
	
	public static final String LOAN = "loan"; //贷款页面
	
}
