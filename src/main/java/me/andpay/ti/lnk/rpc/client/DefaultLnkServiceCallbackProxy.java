package me.andpay.ti.lnk.rpc.client;

import me.andpay.ti.lnk.rpc.InternalLnkServiceCallbackProxy;

/**
 * The callback proxy that DefaultRpc makes when none is injected; it only keeps its client object
 * factory.
 */
public class DefaultLnkServiceCallbackProxy implements InternalLnkServiceCallbackProxy {

  private DefaultClientObjectFactory clientObjectFactory;

  public void setClientObjectFactory(DefaultClientObjectFactory clientObjectFactory) {
    this.clientObjectFactory = clientObjectFactory;
  }
}
