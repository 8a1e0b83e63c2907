package me.andpay.ti.lnk.rpc.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.andpay.ti.lnk.rpc.ServerConfig;
import me.andpay.ti.lnk.rpc.ServerConfigService;
import me.andpay.ti.lnk.rpc.status.RpcServerStatus;
import me.andpay.ti.lnk.rpc.status.RpcServerWorkerStatus;
import me.andpay.ti.lnk.transport.TransportSelector;

/**
 * Binds each service object to the server of the ServerConfig that the config service gives for
 * it, making one server per server id. Servers made after start() start at once.
 */
public class DefaultServiceObjectBinder {

  /**
   * How long prepareStop() waits for calls in progress.
   */
  private static final long PREPARE_STOP_WAIT_MILLIS = 10000;

  private ServerConfigService serverConfigService;

  private DefaultServerFactory serverFactory;

  private int callbackObjectConcurrent;

  private TransportSelector transportSelector;

  private final Map<String, Server> servers = new LinkedHashMap<String, Server>();

  private boolean started;

  public synchronized void bind(ServiceObject serviceObject) {
    ServerConfig serverConfig = serverConfigService.getServerConfig(serviceObject.getServiceId(),
        serviceObject.getServiceGroup());
    Server server = servers.get(serverConfig.getServerId());
    if (server == null) {
      server = serverFactory.newServer(serverConfig);
      servers.put(serverConfig.getServerId(), server);
      if (started) {
        server.start();
      }
    }
    server.bind(serviceObject);
  }

  public synchronized void start() {
    started = true;
    for (Server server : servers.values()) {
      server.start();
    }
  }

  /**
   * Waits, for a bounded time, until no server worker is processing a call.
   */
  public void prepareStop() {
    long deadline = System.currentTimeMillis() + PREPARE_STOP_WAIT_MILLIS;
    while (isProcessing() && System.currentTimeMillis() < deadline) {
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return;
      }
    }
  }

  /**
   * Stops and forgets every server: service objects must be bound again.
   */
  public synchronized void stop() {
    started = false;
    for (Server server : servers.values()) {
      server.stop();
    }
    servers.clear();
  }

  public synchronized List<Server> getServers() {
    return new ArrayList<Server>(servers.values());
  }

  private boolean isProcessing() {
    for (Server server : getServers()) {
      RpcServerStatus status = server.getStatus();
      for (RpcServerWorkerStatus workerStatus : status.getServerWorkers()) {
        if (workerStatus.getProcessingWorkerCount() > 0) {
          return true;
        }
      }
    }
    return false;
  }

  public void setServerConfigService(ServerConfigService serverConfigService) {
    this.serverConfigService = serverConfigService;
  }

  public void setServerFactory(DefaultServerFactory serverFactory) {
    this.serverFactory = serverFactory;
  }

  public void setCallbackObjectConcurrent(int callbackObjectConcurrent) {
    this.callbackObjectConcurrent = callbackObjectConcurrent;
  }

  public void setTransportSelector(TransportSelector transportSelector) {
    this.transportSelector = transportSelector;
  }
}
