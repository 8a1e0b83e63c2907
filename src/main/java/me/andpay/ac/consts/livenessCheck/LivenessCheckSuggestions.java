/*
 * Digit-string codes for the suggested next step: retry the liveness check or restart from the
 * beginning.
 */
package me.andpay.ac.consts.livenessCheck;

public abstract class LivenessCheckSuggestions {

    //重试活体检测
    public static final String RETRY_LIVENESS_CHECK = "1";

    //从头开始
    public static final String START_AGAIN_FROM_THE_BEGINNING = "2";
}
