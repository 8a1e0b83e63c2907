/*
 * Unchecked exception that can be built empty, with a message, or with a message and a cause.
 */
package me.andpay.ma.mvp.exception;

public class PresenterInitException extends RuntimeException {
  public PresenterInitException() {
    super();
  }

  public PresenterInitException(String detailMessage) {
    super(detailMessage);
  }

  public PresenterInitException(String detailMessage, Throwable throwable) {
    super(detailMessage, throwable);
  }
}
