/*
 * Formats phone, bank card and ID numbers for display by inserting spaces; each helper builds an
 * array of split indices, some counted from the end of the text, and hands it to segment.
 */
package me.andpay.ma.util;

import me.andpay.ti.util.ArrayUtil;
import me.andpay.ti.util.StringUtil;

public final class SegmentUtil {

  private SegmentUtil() {
    throw new AssertionError("No instances.");
  }

  public static String segmentPhoneNo(String text) {
    // An 11-digit number 12345678901 becomes "123 4567 8901".
    int[] phoneNoSegments = new int[]{3, 7};
    return segment(text, phoneNoSegments);
  }

  public static String segmentBankCardNo(String text) {
    int[] bankCardNoSegments = new int[]{6, StringUtil.length(text) - 4};
    return segment(text, bankCardNoSegments);
  }

  public static String segmentIdNo(String text) {
    int[] idNoSegments = new int[]{5, StringUtil.length(text) - 2};
    return segment(text, idNoSegments);
  }

  // Inserts a space before each character whose index is in segments
  public static String segment(String text, int[] segments) {
    // Null text or no indices returns the input unchanged; index 0 adds a leading space.
    if (text != null && !ArrayUtil.isEmpty(segments)) {
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < text.length(); i++) {
        if(ArrayUtil.contains(segments, i)) {
          sb.append(" ");
        }
        sb.append(text.charAt(i));
      }
      text = sb.toString();
    }
    return text;
  }
}
