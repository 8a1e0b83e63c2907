package me.andpay.oem.kb.common.callback;

/**
 * This interface is used to deal with something after Send sms code.
 */
public interface SMSCallback {

    /**
     * Receives the SMS code once sending has finished.
     */
    void dealResult(String smsCode);
}
