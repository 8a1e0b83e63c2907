package me.andpay.mobile.baseui.inputFilter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Trims the whitespace around each piece of input: a typed space is dropped, while a pasted or
 * set text keeps the spaces inside it (so a number grouped as "138 0013 8000" stays grouped).
 */
public class TrimInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int from = start;
        int to = end;
        while (from < to && Character.isWhitespace(source.charAt(from))) {
            from++;
        }
        while (to > from && Character.isWhitespace(source.charAt(to - 1))) {
            to--;
        }
        if (from == start && to == end) {
            return null;
        }
        return source.subSequence(from, to).toString();
    }
}
