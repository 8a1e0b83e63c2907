/*
 * Builds servers from server configurations. newServer makes a new DefaultServer on each call and
 * hands it the config and the four collaborators held here, so every server it makes shares the
 * same protocol selector, transport selector, reply-channel registry and forwarder factory.
 */
package me.andpay.ti.lnk.rpc.server;

import me.andpay.ti.lnk.protocol.ProtocolFactorySelector;
import me.andpay.ti.lnk.rpc.AsyncReplyChannelRegistry;
import me.andpay.ti.lnk.rpc.ServerConfig;
import me.andpay.ti.lnk.rpc.proxy.ProxyForwarderFactory;
import me.andpay.ti.lnk.transport.TransportSelector;

/**
 * Makes a DefaultServer for a ServerConfig, sharing this factory's collaborators.
 */
public class DefaultServerFactory {

  private ProtocolFactorySelector protocolFactorySelector;

  private TransportSelector transportSelector;

  private AsyncReplyChannelRegistry asyncReplyChannelRegistry;

  private ProxyForwarderFactory proxyForwarderFactory;

  /**
   * The setters must run before newServer: a server keeps the references it got at creation, so a
   * later setter call reaches only servers made after it. Two calls with the same config give two
   * separate servers.
   */
  public Server newServer(ServerConfig serverConfig) {
    DefaultServer server = new DefaultServer();
    server.setServerConfig(serverConfig);
    server.setProtocolFactorySelector(protocolFactorySelector);
    server.setTransportSelector(transportSelector);
    server.setAsyncReplyChannelRegistry(asyncReplyChannelRegistry);
    server.setProxyForwarderFactory(proxyForwarderFactory);
    return server;
  }

  public void setProtocolFactorySelector(ProtocolFactorySelector protocolFactorySelector) {
    this.protocolFactorySelector = protocolFactorySelector;
  }

  public void setTransportSelector(TransportSelector transportSelector) {
    this.transportSelector = transportSelector;
  }

  public void setAsyncReplyChannelRegistry(AsyncReplyChannelRegistry asyncReplyChannelRegistry) {
    this.asyncReplyChannelRegistry = asyncReplyChannelRegistry;
  }

  public void setProxyForwarderFactory(ProxyForwarderFactory proxyForwarderFactory) {
    this.proxyForwarderFactory = proxyForwarderFactory;
  }
}
