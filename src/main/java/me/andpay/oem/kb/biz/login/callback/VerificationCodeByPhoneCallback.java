/*
 * Contract reporting whether sending a verification code by phone succeeded or failed.
 */
package me.andpay.oem.kb.biz.login.callback;

public interface VerificationCodeByPhoneCallback {

	public void verificationCodeByPhoneSuccess();

	public void verificationCodeByPhoneFailed(String errorMsg);

}
