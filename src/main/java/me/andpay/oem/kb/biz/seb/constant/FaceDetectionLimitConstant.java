/*
 * Face-detection limits, an error-count limit and a confidence floor, plus two status key strings.
 */
package me.andpay.oem.kb.biz.seb.constant;

public class FaceDetectionLimitConstant {
    /**可以识别次数**/
    public static final int ERR_TIMES_LIMIT = 1;
    /**置信度最低限制**/
    public static final int CONFIDENCE_LIMIT = 73;

    public static final String OCR_STATUS = "ocrStatus";
    public static final String ID_CARD_STATUS = "idCardStatus";
}
