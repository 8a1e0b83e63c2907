package me.andpay.ti.lnk.rpc.server;

/**
 * No service object is bound under the called service id.
 */
public class NotFoundServiceException extends Exception {

  private static final long serialVersionUID = 1L;

  public NotFoundServiceException(String serviceId, String method) {
    super("Not found the service, serviceId=[" + serviceId + "], method=[" + method + "].");
  }
}
