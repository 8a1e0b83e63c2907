/*
 * Face-detection outcome codes "01" to "06", each distinct, plus the two keys under which a
 * detection result message and a result type are passed.
 */
package me.andpay.oem.kb.biz.seb.constant;

/**
 * 实名认证-活检
 */
public class FaceDetectConstant {

	public static final String DETECT_TIMEOUT = "01";
	public static final String DETECT_SHOW_EXIT = "02";
	public static final String DETECT_AGAIN = "03";
	public static final String DETECT_ALL_AGAIN = "04";
	public static final String DETECT_PERSONAL_INFO_ERROR = "05";
	public static final String DETECT_REPHOTO = "06";
	public static final String DETECT_RESULT_MESSAGE = "detectResultMessage";
	public static final String DETECT_RESULT_TYPE = "detectResult";
}
