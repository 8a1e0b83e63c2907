/*
 * A mutable bean for the call one worker is running, found in RpcServerWorkerStatus's
 * processingStatusList: the worker's name, the service id and method, and a start time.
 */
package me.andpay.ti.lnk.rpc.status;

/**
 * The call a server worker is processing.
 */
public class RpcServerWorkerProcessingStatus {

  private String workerName;

  private String serviceId;

  private String method;

  /**
   * Stays 0 until setStartTime is called, and nothing here fixes its unit or clock.
   */
  private long startTime;

  public String getWorkerName() {
    return workerName;
  }

  public void setWorkerName(String workerName) {
    this.workerName = workerName;
  }

  public String getServiceId() {
    return serviceId;
  }

  public void setServiceId(String serviceId) {
    this.serviceId = serviceId;
  }

  public String getMethod() {
    return method;
  }

  public void setMethod(String method) {
    this.method = method;
  }

  public long getStartTime() {
    return startTime;
  }

  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }
}
