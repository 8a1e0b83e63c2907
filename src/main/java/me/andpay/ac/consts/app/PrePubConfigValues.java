/*
 * Values for the deployment flag: "1" deployed, "0" not deployed.
 */
package me.andpay.ac.consts.app;

public interface PrePubConfigValues {
	
	/**
	 * 应用已经部署
	 */
	public static final String APP_DEPLOY = "1";
	
	
	/**
	 * 应用未部署
	 */
	public static final String APP_UN_DEPLOY = "0";
}
