package me.andpay.mobile.baseui.inputFilter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Base of the character filters of TiCleanableEditText: each typed or pasted character that
 * {@link #accept(char)} refuses is dropped, the others are kept in order.
 */
abstract class CharFilterSupport implements InputFilter {

    protected abstract boolean accept(char c);

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (accept(c)) {
                if (kept != null) {
                    kept.append(c);
                }
            } else if (kept == null) {
                kept = new StringBuilder(end - start);
                kept.append(source, start, i);
            }
        }
        // null keeps the input as it is
        return kept == null ? null : kept.toString();
    }

    /**
     * The CJK Unified Ideographs block and extension A, where the characters of names and
     * addresses lie.
     */
    static boolean isChinese(char c) {
        return (c >= '\u4e00' && c <= '\u9fa5') || (c >= '\u3400' && c <= '\u4db5');
    }
}
