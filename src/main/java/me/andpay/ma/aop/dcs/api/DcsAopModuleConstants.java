/*
 * Declares the parameter-map key "appCode" for this module.
 */
package me.andpay.ma.aop.dcs.api;

public interface DcsAopModuleConstants {

	public static final String PARAM_KEY_APP_CODE = "appCode";
	
}
