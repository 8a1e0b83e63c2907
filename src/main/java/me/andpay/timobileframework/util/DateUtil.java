package me.andpay.timobileframework.util;

/**
 * Time helpers.
 */
public class DateUtil {

	/**
	 * The current time in milliseconds since the epoch.
	 */
	public static long getCurrentTime() {
		return System.currentTimeMillis();
	}
}
