/*
 * Records which worker is running which service method and since when, and copies that into a
 * fresh RpcServerWorkerProcessingStatus on each getStatus call.
 */
package me.andpay.ti.lnk.rpc.server;

import me.andpay.ti.lnk.rpc.status.RpcServerWorkerProcessingStatus;

/**
 * What a server worker is doing while it processes a call.
 */
public class InternalRpcServerWorkerProcessingStatus {

  private final String workerName;

  private final String serviceId;

  private final String method;

  /**
   * Taken when the object is made, which the worker does right after decoding a request, so it
   * marks the call's start.
   */
  private final long startTime = System.currentTimeMillis();

  public InternalRpcServerWorkerProcessingStatus(String workerName, String serviceId, String method) {
    this.workerName = workerName;
    this.serviceId = serviceId;
    this.method = method;
  }

  public RpcServerWorkerProcessingStatus getStatus() {
    RpcServerWorkerProcessingStatus status = new RpcServerWorkerProcessingStatus();
    status.setWorkerName(workerName);
    status.setServiceId(serviceId);
    status.setMethod(method);
    status.setStartTime(startTime);
    return status;
  }
}
