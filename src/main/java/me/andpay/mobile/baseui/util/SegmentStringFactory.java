package me.andpay.mobile.baseui.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Text watchers that keep an input grouped while it is typed, chosen by the segment_type
 * attribute of TiCleanableEditText.
 */
public class SegmentStringFactory {

    /**
     * No grouping.
     */
    public static final int SEGMENT_NONE = 0;

    /**
     * A mobile number as 3-4-4: "138 0013 8000".
     */
    public static final int SEGMENT_PHONE = 1;

    /**
     * An 18-character ID number as 6-8-4.
     */
    public static final int SEGMENT_ID_CARD = 2;

    /**
     * A bank card number in groups of 4.
     */
    public static final int SEGMENT_BANK_CARD = 3;

    private static final int[] PHONE_BREAK_POINTS = {3, 7};

    private static final int[] ID_CARD_BREAK_POINTS = {6, 14};

    private static final int[] BANK_CARD_BREAK_POINTS = {4, 8, 12, 16, 20, 24};

    /**
     * The watcher for the segment type, or null for SEGMENT_NONE and for unknown types.
     */
    public static TextWatcher getSegmentStringConvertor(int segmentType, EditText editText) {
        switch (segmentType) {
            case SEGMENT_PHONE:
                return new SegmentTextWatcher(editText, PHONE_BREAK_POINTS);
            case SEGMENT_ID_CARD:
                return new SegmentTextWatcher(editText, ID_CARD_BREAK_POINTS);
            case SEGMENT_BANK_CARD:
                return new SegmentTextWatcher(editText, BANK_CARD_BREAK_POINTS);
            default:
                return null;
        }
    }

    /**
     * Regroups the whole text after each change and puts the cursor at its end.
     */
    private static class SegmentTextWatcher implements TextWatcher {

        private final EditText editText;

        private final int[] breakPoints;

        private boolean formatting;

        SegmentTextWatcher(EditText editText, int[] breakPoints) {
            this.editText = editText;
            this.breakPoints = breakPoints;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (formatting) {
                return;
            }
            String text = s.toString();
            String segmented = SegmentStringUtil.segmentInputString(text, breakPoints);
            if (!segmented.equals(text)) {
                formatting = true;
                try {
                    s.replace(0, s.length(), segmented);
                } finally {
                    formatting = false;
                }
                editText.setSelection(s.length());
            }
        }
    }
}
