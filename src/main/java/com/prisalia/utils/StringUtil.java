package com.prisalia.utils;

import java.math.BigDecimal;
import java.security.SecureRandom;

import org.json.JSONObject;

/**
 * Text helpers: amounts for display, random keys and grouped card numbers.
 */
public class StringUtil {

    private static final String RANDOM_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * The amount in yuan under key, with two decimals ("12.5" gives "12.50"); "0.00" when it is
     * missing or not a number.
     */
    public static String prasePrice(JSONObject object, String key) {
        String amount = object == null ? "" : object.optString(key).trim();
        try {
            return new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    /**
     * length random letters and digits, from a cryptographic random source (the result keys a
     * request's encryption).
     */
    public static String getRandom(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
        }
        return builder.toString();
    }

    /**
     * The card number without its spaces, in groups of four separated by one space:
     * "6222020200112233" gives "6222 0202 0011 2233".
     */
    public static String formatBankCardNumber(String cardNumber) {
        String digits = cardNumber.replace(" ", "");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                builder.append(' ');
            }
            builder.append(digits.charAt(i));
        }
        return builder.toString();
    }
}
