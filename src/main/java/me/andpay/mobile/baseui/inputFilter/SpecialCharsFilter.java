package me.andpay.mobile.baseui.inputFilter;

/**
 * Keeps only Chinese characters, letters and digits: punctuation, symbols, emoji and spaces are
 * dropped.
 */
public class SpecialCharsFilter extends CharFilterSupport {

    @Override
    protected boolean accept(char c) {
        return isChinese(c) || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9');
    }
}
