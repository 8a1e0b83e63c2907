package me.andpay.mobile.baseui.inputFilter;

/**
 * Keeps only Chinese characters, and the middle dot that joins the parts of a transliterated
 * name (as in "阿依古丽·买买提").
 */
public class ChineseCharsFilter extends CharFilterSupport {

    @Override
    protected boolean accept(char c) {
        return isChinese(c) || c == '\u00b7' || c == '\u2022';
    }
}
