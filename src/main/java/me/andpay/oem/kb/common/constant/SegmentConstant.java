package me.andpay.oem.kb.common.constant;

/**
 * Positions before which EditTextUtil.segmentString puts a space when a number is shown in groups.
 */
public interface SegmentConstant {

    /**
     * A mobile number as 3-4-4, e.g. "138 0013 8000".
     */
    int[] PHONE_SEGMENT = new int[]{3, 7};

    /**
     * An 18-character ID number as 6-8-4: region, birth date, sequence and check character.
     */
    int[] ID_NO_SEGMENT = new int[]{6, 14};
}
