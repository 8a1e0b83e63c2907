/*
 * Config name for the flag telling whether the app has been deployed.
 */
package me.andpay.ac.consts.app;

public interface PrePubConfigNames {

	/**
	 * 应用部署
	 */
	public static final String APP_HAS_DEPLOY = "appHasDeploy";
}
