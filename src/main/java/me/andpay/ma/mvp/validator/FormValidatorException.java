/*
 * Unchecked exception whose constructors are package-private, so only this package can create it.
 */
package me.andpay.ma.mvp.validator;

public class FormValidatorException extends RuntimeException {
  FormValidatorException(String detailMessage) {
    super(detailMessage);
  }

  FormValidatorException(String detailMessage, Throwable throwable) {
    super(detailMessage, throwable);
  }
}
