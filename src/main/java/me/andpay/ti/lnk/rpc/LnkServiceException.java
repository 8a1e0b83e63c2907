package me.andpay.ti.lnk.rpc;

/**
 * An unchecked error of a remote call: the server failed with something other than a business
 * error that the method declares, or the call could not be made or decoded.
 */
public class LnkServiceException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  private String code;

  public LnkServiceException(String code, String message) {
    super(message);
    this.code = code;
  }

  public LnkServiceException(String message, Throwable cause) {
    super(message, cause);
  }

  public String getCode() {
    return code;
  }
}
