package me.andpay.ti.lnk.status;

/**
 * A status aspect that the module does not report.
 */
public class NotSupportedAspectException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public NotSupportedAspectException(String aspect) {
    super("Not supported status aspect=[" + aspect + "].");
  }
}
