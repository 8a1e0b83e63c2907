/*
 * Unchecked exception that DataBindSupport throws when binding fails, carrying the original cause.
 */
package me.andpay.ma.mvp.databind;

public class DataBindException extends RuntimeException {
  public DataBindException(String message, Throwable ex) {
    super(message, ex);
  }
}
