package me.andpay.ti.lnk.rpc;

import me.andpay.ti.base.AppRtException;

/**
 * An unchecked error of a remote call: the service failed with something other than a business
 * error that the method declares (code is then the server-side exception class, or the business
 * error's code), or the reply could not be decoded.
 */
public class LnkServiceException extends AppRtException {

  private static final long serialVersionUID = 1L;

  private String code;

  public LnkServiceException(String code, String message) {
    super(message);
    this.code = code;
  }

  public LnkServiceException(String message, Throwable cause) {
    super(message);
    initCause(cause);
  }

  public String getCode() {
    return code;
  }
}
