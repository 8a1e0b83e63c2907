package me.andpay.ma.util;

import me.andpay.ti.util.StringUtil;

public final class MaskUtil {

  private MaskUtil() {
    // Thrown even when the constructor is reached through reflection, so this class is never
    // instantiated.
    throw new AssertionError("No instances.");
  }

  /**
   * Mask mobile phone number: mask the last four characters with '*'.
   *
   * @param phoneNo mobile phone number ceasing mask
   * @return masked mobile phone number
   */
  public static String maskPhoneNo(String phoneNo) {
    return maskPhoneNo(phoneNo, '*');
  }

  /**
   * Mask and segment mobile phone number
   *
   * @param phoneNo mobile phone number ceasing mask
   * @return masked and segmented mobile phone number
   */
  public static String maskSegmentPhoneNo(String phoneNo) {
    // Masks before segmenting, so the mask indexes refer to the unspaced number; segmenting first
    // would shift every position.
    return SegmentUtil.segmentPhoneNo(maskPhoneNo(phoneNo, '*'));
  }

  /**
   * Mask mobile phone number: mask the last four characters with the given char.
   *
   * @param phoneNo mobile phone number ceasing mask
   * @return masked mobile phone number
   */
  public static String maskPhoneNo(String phoneNo, char maskChar) {
    // Null or empty input is returned unchanged. For an 11-character number the range is 7 to 11,
    // covering the last four characters.
    return StringUtil.isEmpty(phoneNo) ? phoneNo : StringUtil.mark(phoneNo, maskChar, phoneNo.length() - 4, phoneNo.length());
  }

  /**
   * Mask id card number: show the first 5 and last 2 characters & mask the others.
   *
   * @param idNo id card number ceasing mask
   * @return masked id card number
   */
  public static String maskIdNo(String idNo) {
    return maskIdNo(idNo, '*');
  }

  /**
   * Mask and segment id card number: show the first 5 and last 2 characters & mask the others.
   *
   * @param idNo id card number ceasing mask
   * @return masked and segmented id card number
   */
  public static String maskSegmentIdNo(String idNo) {
    return SegmentUtil.segmentIdNo(maskIdNo(idNo, '*'));
  }

  /**
   * Mask id card number: show the first 5 and last 2 characters & mask the others.
   *
   * @param idNo id card number ceasing mask
   * @return masked id card number
   */
  public static String maskIdNo(String idNo, char maskChar) {
    // For an 18-character ID the range is 5 to 16, leaving the first 5 and last 2 characters
    // visible.
    return StringUtil.isEmpty(idNo) ? idNo : StringUtil.mark(idNo, maskChar, 5, idNo.length() - 2);
  }

  /**
   * Mask bank card number:show the first 6 and last 4 numbers & mask the others
   *
   * @param cardNo card number ceasing mask
   * @return masked card number
   */
  public static String maskCardNo(String cardNo) {
    return maskCardNo(cardNo, '*');
  }

  /**
   * Mask and segment bank card number
   *
   * @param cardNo bank card number ceasing mask
   * @return masked and segmented bank card number
   */
  public static String maskSegmentCardNo(String cardNo) {
    return SegmentUtil.segmentBankCardNo(maskCardNo(cardNo, '*'));
  }

  /**
   * Mask bank card number:show the first 6 and last 4 numbers & mask the others
   *
   * @param cardNo card number ceasing mask
   * @return masked card number
   */
  public static String maskCardNo(String cardNo, char maskChar) {
    // For a 16-digit card the range is 6 to 12, masking six digits between the visible first 6 and
    // last 4.
    return StringUtil.isEmpty(cardNo) ? cardNo : StringUtil.mark(cardNo, maskChar, 6, cardNo.length() - 4);
  }

}
