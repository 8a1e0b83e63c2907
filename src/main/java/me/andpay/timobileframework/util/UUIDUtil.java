package me.andpay.timobileframework.util;

import java.util.UUID;

/**
 * Random identifiers.
 */
public class UUIDUtil {

	/**
	 * A random UUID as 32 lower-case hex digits, without dashes.
	 */
	public static String getUUID() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
