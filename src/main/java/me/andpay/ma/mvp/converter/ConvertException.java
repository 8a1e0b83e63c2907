package me.andpay.ma.mvp.converter;

/**
 * Wraps a failure raised while creating or running a data converter.
 */
public class ConvertException extends RuntimeException {
  public ConvertException(String message, Throwable ex) {
    super(message, ex);
  }
}
