package me.andpay.ti.lnk.rpc;

import me.andpay.ti.lnk.rpc.client.DefaultClientObjectFactory;

/**
 * The callback proxy that DefaultRpc links with its client object factory.
 */
public interface InternalLnkServiceCallbackProxy {

  void setClientObjectFactory(DefaultClientObjectFactory clientObjectFactory);
}
