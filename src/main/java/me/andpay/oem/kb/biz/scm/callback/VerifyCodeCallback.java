package me.andpay.oem.kb.biz.scm.callback;

/**
 * Results of /scm/changePhone.action requestVerifyCode (a texted code) and requestVerifyVoiceCode
 * (a code read out in a call), both sent to the new phone number.
 */
public interface VerifyCodeCallback {

    /**
     * The voice code call is on its way.
     */
    void vertificationCodeByPhoneSuccess();

    void vertificationCodeByPhoneFaild(String errorMessage);

    void onSendVerifyCodeSuccess();

    /**
     * A business error, with the server's message.
     */
    void onSendVerifyCodeFailed(String errorMessage);

    /**
     * A network or system error.
     */
    void onError(String errorMessage);
}
