/*
 * Unchecked exception with three constructors: no arguments, a message, or a message plus its
 * cause.
 */
package me.andpay.ma.mvp.exception;

public class PresenterBindPageException extends RuntimeException {

  public PresenterBindPageException() {
    super();
  }

  public PresenterBindPageException(String detailMessage) {
    super(detailMessage);
  }

  public PresenterBindPageException(String detailMessage, Throwable throwable) {
    super(detailMessage, throwable);
  }

}
