/*
 * Error codes for liveness checks, digit strings from "0" for a system error to "4" for an invalid
 * ID card. The class is abstract, so it is not instantiated directly.
 */
package me.andpay.ac.consts.livenessCheck;

public abstract class LivenessCheckExCodes {

    //系统异常
    public static final String SYSTEM_ERROR = "0";

    //身份证已被使用
    public static final String ID_CARD_ALREADY_USED = "1";

    //活体图片错误
    public static final String LIVENESS_PICTURE_ERROR = "2";

    //证件照错误
    public static final String ID_CARD_PICTURE_ERROR = "3";

    //证件无效
    public static final String ID_CARD_INVALID = "4";
}
