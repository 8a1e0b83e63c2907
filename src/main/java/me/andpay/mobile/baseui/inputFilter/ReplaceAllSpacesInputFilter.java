package me.andpay.mobile.baseui.inputFilter;

/**
 * Drops every whitespace character of the input, inside it too.
 */
public class ReplaceAllSpacesInputFilter extends CharFilterSupport {

    @Override
    protected boolean accept(char c) {
        return !Character.isWhitespace(c);
    }
}
