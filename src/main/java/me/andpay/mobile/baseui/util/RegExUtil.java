package me.andpay.mobile.baseui.util;

/**
 * Filters text with regular expressions.
 */
public class RegExUtil {

    /**
     * Removes every part of the text that the expression matches, e.g. ("a-b c", "[^a-z]+") gives
     * "abc".
     */
    public static String filterText(String text, String regex) {
        return text.replaceAll(regex, "");
    }
}
