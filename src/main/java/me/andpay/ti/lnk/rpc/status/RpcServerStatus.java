/*
 * A mutable bean for one server's status, kept in RpcStatus's servers list: an id, two counters,
 * its addresses and two nested lists of RpcServiceStatus and RpcServerWorkerStatus entries.
 * Nothing here computes or checks a value. Each field holds only what its setter last received,
 * and is null or 0 before that.
 */
package me.andpay.ti.lnk.rpc.status;

import java.util.List;

/**
 * The status of one server: its services, addresses and workers.
 */
public class RpcServerStatus {

  private String serverId;

  private int concurrent;

  private long notFoundServiceErrors;

  /**
   * The setter keeps the caller's array itself, so a later change to that array shows here too.
   */
  private String[] serverAddresses;

  private List<RpcServiceStatus> services;

  private List<RpcServerWorkerStatus> serverWorkers;

  public String getServerId() {
    return serverId;
  }

  public void setServerId(String serverId) {
    this.serverId = serverId;
  }

  public int getConcurrent() {
    return concurrent;
  }

  public void setConcurrent(int concurrent) {
    this.concurrent = concurrent;
  }

  public long getNotFoundServiceErrors() {
    return notFoundServiceErrors;
  }

  public void setNotFoundServiceErrors(long notFoundServiceErrors) {
    this.notFoundServiceErrors = notFoundServiceErrors;
  }

  public String[] getServerAddresses() {
    return serverAddresses;
  }

  public void setServerAddresses(String[] serverAddresses) {
    this.serverAddresses = serverAddresses;
  }

  public List<RpcServiceStatus> getServices() {
    return services;
  }

  public void setServices(List<RpcServiceStatus> services) {
    this.services = services;
  }

  public List<RpcServerWorkerStatus> getServerWorkers() {
    return serverWorkers;
  }

  public void setServerWorkers(List<RpcServerWorkerStatus> serverWorkers) {
    this.serverWorkers = serverWorkers;
  }
}
