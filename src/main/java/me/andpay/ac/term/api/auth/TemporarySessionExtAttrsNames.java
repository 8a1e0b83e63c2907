/*
 * String keys for temporary-session extended attributes, several spelled like
 * ReservedEnvPropertyNames keys ("DUID", "appCode", "model", "brandCode").
 */
package me.andpay.ac.term.api.auth;

public class TemporarySessionExtAttrsNames {

	public static final String TRUSTED = "trusted";

	public static final String DUID = "DUID";// 标识

	public static final String APP_CODE = "appCode";

	public static final String APP_VERSION_CODE = "appVersionCode";

	public static final String OS_CODE = "osCode";

	public static final String OS_VERSION_CODE = "osVersionCode";

	public static final String MODEL = "model";

	public static final String BRAND_CODE = "brandCode";

	/**
	 * These two hold the short numeric strings "1" and "3", compared as exact strings, not
	 * numbers.
	 */
	public static final String APPEND_PAPER_STATUS = "1";

	public static final String RE_APPEND_PAPER_STATUS = "3";
}
