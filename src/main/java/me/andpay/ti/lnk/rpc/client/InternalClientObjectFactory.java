package me.andpay.ti.lnk.rpc.client;

import me.andpay.ti.lnk.rpc.ClientObjectFactory;
import me.andpay.ti.lnk.rpc.status.RpcStatus;

/**
 * The lifecycle and status side of the client object factory, for DefaultRpc.
 */
public interface InternalClientObjectFactory extends ClientObjectFactory {

  void start();

  void stop();

  void fillStatus(RpcStatus status);
}
