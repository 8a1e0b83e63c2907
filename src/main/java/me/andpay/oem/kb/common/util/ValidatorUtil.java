package me.andpay.oem.kb.common.util;

import java.util.regex.Pattern;

/**
 * Format checks for user input.
 */
public class ValidatorUtil {

    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[0-9])(?=.*[A-Za-z]).{6,}$");

    /**
     * A login password: at least 6 characters, with both digits and letters.
     */
    public static boolean isPassword(String password) {
        return PASSWORD.matcher(password).matches();
    }
}
