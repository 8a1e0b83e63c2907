package me.andpay.timobileframework.util;

import java.io.File;

/**
 * Root detection.
 */
public class RootUtil {

	private static final String[] SU_PATHS = { "/system/bin/su", "/system/xbin/su", "/sbin/su",
			"/system/sbin/su", "/vendor/bin/su", "/su/bin/su" };

	/**
	 * True when a su binary is found in one of the usual places.
	 */
	public static boolean isRootSystem() {
		for (String path : SU_PATHS) {
			if (new File(path).exists()) {
				return true;
			}
		}
		return false;
	}
}
