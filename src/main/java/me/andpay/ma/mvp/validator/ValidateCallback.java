/*
 * Receives a ValidateResult through its single callback method.
 */
package me.andpay.ma.mvp.validator;

public interface ValidateCallback {
   public void callback(ValidateResult result);
}
