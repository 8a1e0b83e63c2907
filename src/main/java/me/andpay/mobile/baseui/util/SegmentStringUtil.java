package me.andpay.mobile.baseui.util;

/**
 * Groups a number for display by putting spaces into it.
 */
public class SegmentStringUtil {

    /**
     * Puts a space before the character at each break point, counted on the text without spaces
     * (spaces already in it are dropped first). Break points at 0 or past the end are ignored, so
     * ("13800138000", 3, 7) gives "138 0013 8000" and ("1380", 3, 7) gives "138 0". Null stays
     * null.
     */
    public static String segmentInputString(String input, int... breakPoints) {
        if (input == null) {
            return null;
        }
        String compact = input.replace(" ", "");
        StringBuilder segmented = new StringBuilder(compact.length() + breakPoints.length);
        for (int i = 0; i < compact.length(); i++) {
            if (i > 0 && isBreakPoint(i, breakPoints)) {
                segmented.append(' ');
            }
            segmented.append(compact.charAt(i));
        }
        return segmented.toString();
    }

    private static boolean isBreakPoint(int index, int[] breakPoints) {
        for (int breakPoint : breakPoints) {
            if (breakPoint == index) {
                return true;
            }
        }
        return false;
    }
}
