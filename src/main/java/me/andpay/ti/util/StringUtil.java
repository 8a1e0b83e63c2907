package me.andpay.ti.util;

/**
 * Null-safe string helpers. A null string counts as empty and blank, has length 0, and is
 * returned unchanged by the methods that return a string.
 */
public class StringUtil {

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/**
	 * True for null, "" and strings made only of whitespace.
	 */
	public static boolean isBlank(String str) {
		if (str == null) {
			return true;
		}
		for (int i = 0; i < str.length(); i++) {
			if (!Character.isWhitespace(str.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	public static boolean isNotBlank(String str) {
		return !isBlank(str);
	}

	public static int length(String str) {
		return str == null ? 0 : str.length();
	}

	/**
	 * Removes every whitespace character, not only those at the ends: " ab c " gives "abc".
	 */
	public static String trimAll(String str) {
		if (str == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(str.length());
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			if (!Character.isWhitespace(c)) {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Replaces the characters from index from (inclusive) to index to (exclusive) with mark:
	 * mark("13812345678", '*', 7, 11) gives "1381234****". The range is cut to the string, so an
	 * empty or reversed range changes nothing.
	 */
	public static String mark(String str, char mark, int from, int to) {
		if (str == null) {
			return null;
		}
		int start = Math.max(from, 0);
		int end = Math.min(to, str.length());
		if (start >= end) {
			return str;
		}
		char[] chars = str.toCharArray();
		for (int i = start; i < end; i++) {
			chars[i] = mark;
		}
		return new String(chars);
	}

	/**
	 * Like String.substring(begin, end), but the range is cut to the string instead of throwing:
	 * subString("abc", -1, 2) gives "ab", and a reversed range gives "".
	 */
	public static String subString(String str, int begin, int end) {
		if (str == null) {
			return null;
		}
		int start = Math.max(begin, 0);
		int stop = Math.min(end, str.length());
		if (start >= stop) {
			return "";
		}
		return str.substring(start, stop);
	}

	/**
	 * Replaces every occurrence of target with replacement.
	 */
	public static String replace(String str, String target, String replacement) {
		if (str == null || isEmpty(target) || replacement == null) {
			return str;
		}
		return str.replace(target, replacement);
	}

	/**
	 * Upper-cases the one character at index: toUpperCase("ab", 0) gives "Ab". An index outside
	 * the string changes nothing.
	 */
	public static String toUpperCase(String str, int index) {
		if (str == null || index < 0 || index >= str.length()) {
			return str;
		}
		char[] chars = str.toCharArray();
		chars[index] = Character.toUpperCase(chars[index]);
		return new String(chars);
	}

	/**
	 * Lower-cases the one character at index: toLowerCase("AB", 0) gives "aB". An index outside
	 * the string changes nothing.
	 */
	public static String toLowerCase(String str, int index) {
		if (str == null || index < 0 || index >= str.length()) {
			return str;
		}
		char[] chars = str.toCharArray();
		chars[index] = Character.toLowerCase(chars[index]);
		return new String(chars);
	}

	/**
	 * The index of the first occurrence of searchStr, or -1 when either is null or it is not
	 * found.
	 */
	public static int indexOf(String str, String searchStr) {
		if (str == null || searchStr == null) {
			return -1;
		}
		return str.indexOf(searchStr);
	}

	/**
	 * Splits a comma-separated list and trims each item: "a, b" gives {"a", "b"}. Null gives an
	 * empty array.
	 */
	public static String[] split(String str) {
		if (str == null) {
			return new String[0];
		}
		String[] items = str.split(",");
		for (int i = 0; i < items.length; i++) {
			items[i] = items[i].trim();
		}
		return items;
	}
}
