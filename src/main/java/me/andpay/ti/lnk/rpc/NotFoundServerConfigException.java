/*
 * Unchecked exception whose message names the service id and group for which no server
 * configuration was found.
 */
package me.andpay.ti.lnk.rpc;

/**
 * No server configuration serves the service.
 */
public class NotFoundServerConfigException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public NotFoundServerConfigException(String serviceId, String serviceGroup) {
    super("Not found the serverConfig, serviceId=[" + serviceId + "], serviceGroup=[" + serviceGroup + "].");
  }
}
