package me.andpay.ti.lnk.rpc.server;

import me.andpay.ti.lnk.locator.Address;
import me.andpay.ti.lnk.rpc.status.RpcServerStatus;
import me.andpay.ti.lnk.rpc.status.RpcServerWorkerThreadDump;

/**
 * Serves the service objects bound to it on the addresses of one ServerConfig.
 */
public interface Server {

  void bind(ServiceObject serviceObject);

  boolean unbind(String serviceId);

  void start();

  void stop();

  void listenNewAddress(Address address);

  RpcServerStatus getStatus();

  /**
   * Null when no worker of this server has the thread id.
   */
  RpcServerWorkerThreadDump getThreadDump(long threadId);
}
