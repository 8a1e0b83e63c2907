package me.andpay.ti.util;

import java.security.MessageDigest;

/**
 * MD5 digests as hex text.
 */
public class MD5 {

	private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

	/**
	 * The MD5 of the string's bytes in the given charset, as 32 lower-case hex digits. An unknown
	 * charset throws IllegalArgumentException.
	 */
	public static String md5Hex32(String text, String charset) {
		byte[] digest;
		try {
			digest = MessageDigest.getInstance("MD5").digest(text.getBytes(charset));
		} catch (Exception e) {
			throw new IllegalArgumentException("md5 of text failed, charset=" + charset, e);
		}
		char[] hex = new char[digest.length * 2];
		for (int i = 0; i < digest.length; i++) {
			hex[i * 2] = HEX_DIGITS[(digest[i] >> 4) & 0x0f];
			hex[i * 2 + 1] = HEX_DIGITS[digest[i] & 0x0f];
		}
		return new String(hex);
	}
}
