/*
 * Digit-string outcome codes of a liveness check: pass, fail with a suggestion, or plain fail.
 */
package me.andpay.ac.consts.livenessCheck;

public abstract class LivenessCheckResults {

    //活体检测通过
    public static final String SUCCESS = "1";

    //活体检测失败 带建议
    public static final String HAVE_SUGGESTION = "2";

    //活体检测失败
    public static final String FAIL = "3";
}
