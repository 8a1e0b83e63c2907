/*
 * String keys that name each OCR page or scan flow, covering ID card fronts and backs and bank
 * card scanning or capture in several business flows.
 */
package me.andpay.mobile.ocr.constants;

/**
 * 对应于每个ocr引擎页面
 */
public interface OCRBizTypes {
    /**
     * Some values differ from their constant names; this one ends in "_front", so compare by
     * constant rather than by the name's wording.
     */
    String REALNAME_IDCARD = "realname_idcard_front";
    String REALNAME_IDCARD_BACK = "realname_idcard_back";
    String REALNAME_BANKCARD_OCR = "realname_bankcard_ocr";
    String REALNAME_BANKCARD_CAPTURE = "realname_bankcard_capture";
    String FASTPAY_BANKCARD_OCR = "fastpay_bankcard_ocr";
    String CHALLENGE_BANKCARD = "challenge_bankcard";
    String CHALLENGE_BANKCARD_OCR = "challenge_bankcard_ocr";
    String CHALLENGE_IDCARD_FRONT = "challenge_idcard_front";
    String CHALLENGE_IDCARD_BACK = "challenge_idcard_back";
    String COMMON_BANKCARD_OCR = "common_bankcard_ocr";
    String APPLY_T0_CAPTURE = "apply_t0_capture";
    String REALNAME_MODIFY_IDCARD = "realname_modify_idcard";
    String FLN_BANKACCOUNT_IDENTIFY = "fln_bankaccount_identify";

}
