package me.andpay.timobileframework.util;

import java.math.BigDecimal;

/**
 * Parses text into numbers.
 */
public class StringConvertor {

	/**
	 * Reads an amount such as "￥1,234.5" by keeping only its digits, its decimal point and a
	 * minus sign, and rounds it half-up to two places: 1234.50. Null gives null; text with no
	 * number throws NumberFormatException.
	 */
	public static BigDecimal parseToBigDecimal(String text) {
		if (text == null) {
			return null;
		}
		StringBuilder number = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if ((c >= '0' && c <= '9') || c == '.' || c == '-') {
				number.append(c);
			}
		}
		return new BigDecimal(number.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
	}
}
