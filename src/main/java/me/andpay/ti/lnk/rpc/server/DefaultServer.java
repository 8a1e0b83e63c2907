/*
 * Keeps a registry of service objects keyed by service id, plus a list of worker threads for each
 * listen address; the workers resolve service ids back through this server as their
 * ServiceObjectFinder. start listens on every configured address and creates and starts
 * serverConfig.getConcurrent() workers per address. Those workers share one server transport and
 * an optional proxy forwarder picked from the forward rules. Listening again on an address already
 * in the map only rebinds its transport. getStatus, getThreadDump and listenNewAddress hold the
 * instance lock, but start and stop do not. stop cancels every worker and empties both maps, so
 * services must be bound again afterwards.
 */
package me.andpay.ti.lnk.rpc.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.andpay.ti.lnk.locator.Address;
import me.andpay.ti.lnk.locator.AddressPatternMatcher;
import me.andpay.ti.lnk.protocol.ProtocolFactorySelector;
import me.andpay.ti.lnk.rpc.AsyncReplyChannelRegistry;
import me.andpay.ti.lnk.rpc.ForwardRule;
import me.andpay.ti.lnk.rpc.ServerConfig;
import me.andpay.ti.lnk.rpc.proxy.ProxyForwarder;
import me.andpay.ti.lnk.rpc.proxy.ProxyForwarderFactory;
import me.andpay.ti.lnk.rpc.status.RpcServerStatus;
import me.andpay.ti.lnk.rpc.status.RpcServerWorkerProcessingStatus;
import me.andpay.ti.lnk.rpc.status.RpcServerWorkerStatus;
import me.andpay.ti.lnk.rpc.status.RpcServerWorkerThreadDump;
import me.andpay.ti.lnk.rpc.status.RpcServiceStatus;
import me.andpay.ti.lnk.transport.ServerTransport;
import me.andpay.ti.lnk.transport.TransportSelector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultServer implements Server, ServiceObjectFinder {

  private AsyncReplyChannelRegistry asyncReplyChannelRegistry;

  private ProtocolFactorySelector protocolFactorySelector;

  private ProxyForwarderFactory proxyForwarderFactory;

  private ServerConfig serverConfig;

  private TransportSelector transportSelector;

  private Logger logger = LoggerFactory.getLogger(getClass());

  /**
   * A concurrent map, so bind, unbind and lookups work without the instance lock; binding an id
   * that is already present replaces the earlier object.
   */
  private Map<String, ServiceObject> serviceObjects = new ConcurrentHashMap<String, ServiceObject>();

  /**
   * A plain HashMap keyed by Address.toString(). It is read and written under the instance lock
   * everywhere except start and stop.
   */
  private Map<String, List<ServerWorker>> workersByAddress = new HashMap<String, List<ServerWorker>>();

  @Override
  public synchronized RpcServerStatus getStatus() {
    RpcServerStatus status = new RpcServerStatus();
    status.setConcurrent(serverConfig.getConcurrent());
    status.setServerId(serverConfig.getServerId());

    List<RpcServiceStatus> services = new ArrayList<RpcServiceStatus>();
    for (ServiceObject serviceObj : serviceObjects.values()) {
      RpcServiceStatus srvStatus = new RpcServiceStatus();
      srvStatus.setServiceId(serviceObj.getServiceId());
      srvStatus.setServiceGroup(serviceObj.getServiceGroup());
      srvStatus.setServiceInterface(serviceObj.getServiceInterface().getName());

      services.add(srvStatus);
    }
    status.setServices(services);

    // Sized to the map and filled in the map's iteration order, so addresses line up with the
    // worker status entries.
    String[] serverAddresses = new String[this.workersByAddress.size()];
    List<RpcServerWorkerStatus> workerStatusList = new ArrayList<RpcServerWorkerStatus>();
    int i = 0;
    for (Map.Entry<String, List<ServerWorker>> entry : this.workersByAddress.entrySet()) {
      String addr = entry.getKey();
      List<ServerWorker> workers = entry.getValue();
      serverAddresses[i++] = addr;

      RpcServerWorkerStatus workerStatus = new RpcServerWorkerStatus();
      workerStatus.setServerAddress(addr);

      List<RpcServerWorkerProcessingStatus> processingStatusList = new ArrayList<RpcServerWorkerProcessingStatus>();

      for (ServerWorker worker : workers) {
        status.setNotFoundServiceErrors(status.getNotFoundServiceErrors() + worker.getNotFoundServiceErrors());

        if (!worker.isAlive()) {
          workerStatus.setInactiveWorkerCount(workerStatus.getInactiveWorkerCount() + 1);
          continue;
        }
        workerStatus.setActiveWorkerCount(workerStatus.getActiveWorkerCount() + 1);

        // A null processing status marks a live worker that is waiting for a request, counted as
        // listening.
        InternalRpcServerWorkerProcessingStatus procStatus = worker.getProcessingStatus();

        if (procStatus != null) {
          workerStatus.setProcessingWorkerCount(workerStatus.getProcessingWorkerCount() + 1);

          processingStatusList.add(procStatus.getStatus());

        } else {
          workerStatus.setListeningWorkerCount(workerStatus.getListeningWorkerCount() + 1);
        }
      }

      workerStatus.setProcessingStatusList(processingStatusList);

      workerStatusList.add(workerStatus);
    }

    status.setServerWorkers(workerStatusList);
    status.setServerAddresses(serverAddresses);

    return status;
  }

  @Override
  public synchronized RpcServerWorkerThreadDump getThreadDump(long threadId) {
    for (List<ServerWorker> workers : workersByAddress.values()) {
      for (ServerWorker worker : workers)
        if (worker.getId() == threadId) {
          RpcServerWorkerThreadDump dump = new RpcServerWorkerThreadDump();
          dump.setStackTrace(worker.getStackTrace());
          return dump;
        }
    }
    return null;
  }

  /**
   * The method name is used only in the exception; lookup is by service id alone.
   */
  public ServiceObject getServiceObject(String serviceId, String method) throws NotFoundServiceException {
    ServiceObject srvObj = serviceObjects.get(serviceId);
    if (srvObj == null)
      throw new NotFoundServiceException(serviceId, method);

    return srvObj;
  }


  public void bind(ServiceObject serviceObject) {
    serviceObjects.put(serviceObject.getServiceId(), serviceObject);
  }

  /**
   * Returns true only when an object was bound under that id.
   */
  public boolean unbind(String serviceId) {
    return serviceObjects.remove(serviceId) != null;
  }

  /**
   * addressIndex is used only to build worker thread names.
   */
  private void listenAddress(Address addr, int addressIndex) {

    logger.info("Listen address=[" + addr.toString() + "].");

    ServerTransport srvTransport = transportSelector.select(addr).getServerTransport();

    List<ServerWorker> serverWorkers = workersByAddress.get(addr.toString());
    // The existing workers are kept together with the forwarder they already had; only the
    // transport is rebound.
    if (serverWorkers != null) {
      srvTransport.rebind(addr);

    } else {
      // Stays null when there are no rules or no rule matches, and each new worker then gets a
      // null forwarder.
      ProxyForwarder proxyForwarder = null;

      // the first forward rule matching the listen address decides the forwarder
      outer:
      if (serverConfig.getForwardRules() != null) {
        for (ForwardRule forwardRule : serverConfig.getForwardRules()) {
          if (AddressPatternMatcher.match(addr, forwardRule.getListenAddressPattern())) {
            proxyForwarder = proxyForwarderFactory.newProxyForwarder(forwardRule);
            break outer;
          }
        }
      }

      List<ServerWorker> newWorkers = new ArrayList<ServerWorker>();
      // If concurrent is zero or less, an empty list is still stored, so a later listen on this
      // address just rebinds.
      for (int i = 0; i < serverConfig.getConcurrent(); i++) {
        ServerWorker srvWorker = new ServerWorker();
        // Example: server id "s1", address index 2 and i 0 give the name "s1-2-ServerWorker-0".
        srvWorker.setName(serverConfig.getServerId() + "-" + addressIndex + "-ServerWorker-" + i);
        srvWorker.setProtocolFactorySelector(protocolFactorySelector);
        srvWorker.setServerAddress(addr);
        srvWorker.setServerTransport(srvTransport);
        srvWorker.setAsyncReplyChannelRegistry(asyncReplyChannelRegistry);
        // Workers resolve incoming service ids through getServiceObject on this server.
        srvWorker.setServiceObjectFinder(this);
        srvWorker.setProxyForwarder(proxyForwarder);
        srvWorker.start();

        newWorkers.add(srvWorker);
      }

      // The list is registered only after all of its workers have been started.
      workersByAddress.put(addr.toString(), newWorkers);
    }
  }

  public void listenNewAddress(Address addr) {
    synchronized (this) {
      // The address is appended first so that its index is the last slot; a config with two
      // addresses gives the new one index 2.
      this.serverConfig.addServerAddress(addr);

      listenAddress(addr, this.serverConfig.getServerAddresses().length - 1);
    }
  }


  public void start() {
    // Each index passed on is the address's position in the config array, matching what
    // listenNewAddress passes later.
    Address[] addresses = serverConfig.getServerAddresses();
    for (int i = 0; i < addresses.length; i++) {
      Address addr = addresses[i];
      listenAddress(addr, i);
    }
  }

  public void stop() {
    for (List<ServerWorker> workers : workersByAddress.values()) {
      for (ServerWorker worker : workers) {
        if (logger.isDebugEnabled()) {
          logger.debug("Try to stop ServerWorker=[" + worker.getId() + "].");
        }
        // Each worker is cancelled here, and the maps are cleared right after without waiting for
        // the workers to finish.
        worker.cancel();
      }
    }

    // Clearing the maps drops all bindings and worker lists, so a later start creates fresh
    // workers instead of rebinding.
    serviceObjects.clear();
    workersByAddress.clear();
  }

  public ServerConfig getServerConfig() {
    return serverConfig;
  }


  public void setServerConfig(ServerConfig serverConfig) {
    this.serverConfig = serverConfig;
  }


  public TransportSelector getTransportSelector() {
    return transportSelector;
  }


  public void setTransportSelector(TransportSelector transportSelector) {
    this.transportSelector = transportSelector;
  }

  public ProtocolFactorySelector getProtocolFactorySelector() {
    return protocolFactorySelector;
  }


  public void setProtocolFactorySelector(ProtocolFactorySelector protocolFactorySelector) {
    this.protocolFactorySelector = protocolFactorySelector;
  }


  public AsyncReplyChannelRegistry getAsyncReplyChannelRegistry() {
    return asyncReplyChannelRegistry;
  }


  public void setAsyncReplyChannelRegistry(AsyncReplyChannelRegistry asyncReplyChannelRegistry) {
    this.asyncReplyChannelRegistry = asyncReplyChannelRegistry;
  }

  public ProxyForwarderFactory getProxyForwarderFactory() {
    return proxyForwarderFactory;
  }

  public void setProxyForwarderFactory(ProxyForwarderFactory proxyForwarderFactory) {
    this.proxyForwarderFactory = proxyForwarderFactory;
  }


}
