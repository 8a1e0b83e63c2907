/*
 * Contract for the outcome of an activation-code request: success, activation failure with a
 * message, or a network error.
 */
package me.andpay.oem.kb.biz.login.callback;

public interface ActivateCodeCallback {

	public void activateSuccess();

	public void activateFaild(String errorMsg);

	public void networkError(String errorMsg);

}
