/*
 * Uninstantiable holder of fourteen reserved environment property names, matched by exact,
 * case-sensitive string.
 */
package me.andpay.ac.term.api.auth;

public final class ReservedEnvPropertyNames {

	private ReservedEnvPropertyNames() {

	}

	public static final String IMEI = "imei";

	public static final String DUID = "DUID";

	public static final String MAC = "mac";

	public static final String APP_CODE = "appCode";

	public static final String APP_VERSION_CODE = "appVersionCode";

	public static final String OS_CODE = "osCode";

	/**
	 * The value is "osVersion", while TemporarySessionExtAttrsNames uses "osVersionCode", so a key
	 * from one class does not match the other.
	 */
	public static final String OS_VERSION = "osVersion";

	public static final String INSTALL_CHANNEL = "installChannel";

	public static final String ROOT = "root";

	public static final String APP_LANGUAGE = "appLanguage";

	public static final String MODEL = "model";

	public static final String DEVICE_ID = "deviceId";

	public static final String BRAND_CODE = "brandCode";

	public static final String OPEN_UUID = "openUUID";
}
