package me.andpay.map.util;

/**
 * String helpers of the map module.
 */
public class StringUtil {

	private StringUtil() {
	}

	/**
	 * True for a string with at least one character (spaces count).
	 */
	public static boolean isNotEmpty(String str) {
		return str != null && str.length() > 0;
	}

	/**
	 * The string without any whitespace (ASCII and the full-width space U+3000); null stays null.
	 */
	public static String replaceSpace(String str) {
		if (str == null) {
			return null;
		}
		return str.replaceAll("[\\s\\u3000]+", "");
	}
}
