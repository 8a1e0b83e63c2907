package me.andpay.ti.lnk.rpc.server;

import me.andpay.ti.lnk.rpc.ServerObjectRegistry;
import me.andpay.ti.lnk.rpc.status.RpcServerWorkerThreadDump;
import me.andpay.ti.lnk.rpc.status.RpcStatus;

/**
 * The lifecycle and status side of the server object registry, for DefaultRpc.
 */
public interface InternalServerObjectRegistry extends ServerObjectRegistry {

  void start();

  /**
   * Lets the calls in progress finish; called after incoming calls have closed.
   */
  void prepareStop();

  void stop();

  void fillStatus(RpcStatus status);

  /**
   * Null when no server worker has the thread id.
   */
  RpcServerWorkerThreadDump getThreadDump(long threadId);
}
