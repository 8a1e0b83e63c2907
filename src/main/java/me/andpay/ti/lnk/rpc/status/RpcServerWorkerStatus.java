/*
 * A mutable bean for the workers of one server address, held in RpcServerStatus's serverWorkers
 * list: four int counts by state and a list of RpcServerWorkerProcessingStatus entries. Each count
 * is set on its own and nothing here ties them together, so they need not add up, and
 * processingWorkerCount need not match the size of processingStatusList.
 */
package me.andpay.ti.lnk.rpc.status;

import java.util.List;

/**
 * The workers of one listen address, counted by state.
 */
public class RpcServerWorkerStatus {

  private String serverAddress;

  private int activeWorkerCount;

  private int inactiveWorkerCount;

  private int processingWorkerCount;

  private int listeningWorkerCount;

  /**
   * The setter keeps the given list without copying it, and the field stays null if never set.
   */
  private List<RpcServerWorkerProcessingStatus> processingStatusList;

  public String getServerAddress() {
    return serverAddress;
  }

  public void setServerAddress(String serverAddress) {
    this.serverAddress = serverAddress;
  }

  public int getActiveWorkerCount() {
    return activeWorkerCount;
  }

  public void setActiveWorkerCount(int activeWorkerCount) {
    this.activeWorkerCount = activeWorkerCount;
  }

  public int getInactiveWorkerCount() {
    return inactiveWorkerCount;
  }

  public void setInactiveWorkerCount(int inactiveWorkerCount) {
    this.inactiveWorkerCount = inactiveWorkerCount;
  }

  public int getProcessingWorkerCount() {
    return processingWorkerCount;
  }

  public void setProcessingWorkerCount(int processingWorkerCount) {
    this.processingWorkerCount = processingWorkerCount;
  }

  public int getListeningWorkerCount() {
    return listeningWorkerCount;
  }

  public void setListeningWorkerCount(int listeningWorkerCount) {
    this.listeningWorkerCount = listeningWorkerCount;
  }

  public List<RpcServerWorkerProcessingStatus> getProcessingStatusList() {
    return processingStatusList;
  }

  public void setProcessingStatusList(List<RpcServerWorkerProcessingStatus> processingStatusList) {
    this.processingStatusList = processingStatusList;
  }
}
