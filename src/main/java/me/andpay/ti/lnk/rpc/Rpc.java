package me.andpay.ti.lnk.rpc;

/**
 * An RPC runtime: a client object factory for calling remote services and a server object registry
 * for serving local ones. The lifecycle is initLnk(), then startLnk(), then stopLnk().
 */
public interface Rpc {

  void initLnk();

  void startLnk();

  void stopLnk();

  ClientObjectFactory getClientObjectFactory();

  ServerObjectRegistry getServerObjectRegistry();
}
