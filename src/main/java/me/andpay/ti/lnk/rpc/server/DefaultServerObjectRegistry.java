/*
 * Front of the server side. bind checks a service object and passes it to the binder, which groups
 * service objects into servers by configuration; start, prepareStop and stop forward the lifecycle
 * to that binder. Status and thread dumps are collected by asking each server the binder holds. In
 * CLIENT mode start() does nothing, so bound objects sit on servers that never start, while
 * prepareStop() and stop() still reach the binder.
 */
package me.andpay.ti.lnk.rpc.server;

import java.util.ArrayList;
import java.util.List;

import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.rpc.RunMode;
import me.andpay.ti.lnk.rpc.client.DefaultClientObjectFactory;
import me.andpay.ti.lnk.rpc.status.RpcServerStatus;
import me.andpay.ti.lnk.rpc.status.RpcServerWorkerThreadDump;
import me.andpay.ti.lnk.rpc.status.RpcStatus;
import me.andpay.ti.lnk.session.SessionFactory;
import me.andpay.ti.lnk.transport.TransportSelector;

/**
 * Takes service objects and hands them to the binder, which puts them on servers. The servers
 * listen only in SERVER run mode, from start() on.
 */
public class DefaultServerObjectRegistry implements InternalServerObjectRegistry {

  private int callbackObjectContextHandlerConcurrent;

  private DefaultServiceObjectBinder serviceObjectBinder;

  private DefaultClientObjectFactory clientObjectFactory;

  private SessionFactory sessionFactory;

  private TransportSelector transportSelector;

  private ServiceCallValidator serviceCallValidator;

  private RunMode runMode = RunMode.SERVER;

  public <T> void bind(Class<T> serviceInterface, T serviceObject) {
    LnkService lnkService = serviceInterface.getAnnotation(LnkService.class);
    // isInstance rejects a null service object as well as one of another type. The service id is
    // the interface's full name, the same id the client factory puts in its requests.
    if (lnkService == null || !serviceInterface.isInstance(serviceObject)) {
      throw new IllegalArgumentException("Not a service object of @LnkService interface=["
          + serviceInterface.getName() + "].");
    }
    serviceObjectBinder.bind(new ServiceObject(serviceInterface.getName(), lnkService.serviceGroup(),
        serviceInterface, serviceObject));
  }

  public void start() {
    if (runMode == RunMode.SERVER) {
      serviceObjectBinder.start();
    }
  }

  public void prepareStop() {
    serviceObjectBinder.prepareStop();
  }

  public void stop() {
    serviceObjectBinder.stop();
  }

  public void fillStatus(RpcStatus status) {
    List<RpcServerStatus> servers = new ArrayList<RpcServerStatus>();
    // There is one status per server, in the order the binder made them, since its LinkedHashMap
    // is copied into a list.
    for (Server server : serviceObjectBinder.getServers()) {
      servers.add(server.getStatus());
    }
    status.setServers(servers);
  }

  public RpcServerWorkerThreadDump getThreadDump(long threadId) {
    // Returns the first dump that is not null; a thread id that no server knows gives null.
    for (Server server : serviceObjectBinder.getServers()) {
      RpcServerWorkerThreadDump dump = server.getThreadDump(threadId);
      if (dump != null) {
        return dump;
      }
    }
    return null;
  }

  public void setCallbackObjectContextHandlerConcurrent(int callbackObjectContextHandlerConcurrent) {
    this.callbackObjectContextHandlerConcurrent = callbackObjectContextHandlerConcurrent;
  }

  public void setServiceObjectBinder(DefaultServiceObjectBinder serviceObjectBinder) {
    this.serviceObjectBinder = serviceObjectBinder;
  }

  public void setClientObjectFactory(DefaultClientObjectFactory clientObjectFactory) {
    this.clientObjectFactory = clientObjectFactory;
  }

  public void setSessionFactory(SessionFactory sessionFactory) {
    this.sessionFactory = sessionFactory;
  }

  public void setTransportSelector(TransportSelector transportSelector) {
    this.transportSelector = transportSelector;
  }

  public void setServiceCallValidator(ServiceCallValidator serviceCallValidator) {
    this.serviceCallValidator = serviceCallValidator;
  }

  public void setRunMode(RunMode runMode) {
    this.runMode = runMode;
  }
}
