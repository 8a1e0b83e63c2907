/*
 * Outcomes a password-reset server request reports back to its caller.
 */
package me.andpay.oem.kb.biz.forgetpwd.callback;

public interface ResetPasswordCallback {
    void resetSuccess();//重置成功

    void verifyCodeSendSuccess();//验证码发送成功

    void resetFaild(String msg);//重置失败

    void networkError(String msg);//网络失败
}
