package me.andpay.timobileframework.util;

/**
 * Checks 18-character Chinese resident identity card numbers (GB 11643).
 */
public class IDCardUtil {

	private static final int[] WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };

	/** The check character for each remainder 0 to 10 of the weighted sum mod 11. */
	private static final char[] CHECK_CODES = { '1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2' };

	/**
	 * True when the number has 17 digits and then the right check character (a digit, or X in
	 * either case). Null or any other length gives false.
	 */
	public static boolean validate(String idCardNo) {
		if (idCardNo == null || idCardNo.length() != 18) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			char c = idCardNo.charAt(i);
			if (c < '0' || c > '9') {
				return false;
			}
			sum += (c - '0') * WEIGHTS[i];
		}
		return Character.toUpperCase(idCardNo.charAt(17)) == CHECK_CODES[sum % 11];
	}
}
