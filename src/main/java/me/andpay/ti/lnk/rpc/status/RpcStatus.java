/*
 * A mutable bean at the top of the status tree: three int values for the Rpc and a list of
 * RpcServerStatus entries, each holding its own services and workers. Every field is just what its
 * setter last received, and servers stays null until set.
 */
package me.andpay.ti.lnk.rpc.status;

import java.util.List;

/**
 * The status of a whole Rpc: settings, reply channels and one entry for each server.
 */
public class RpcStatus {

  private int callbackObjectExpiredConcurrent;

  private int asyncCallResultHandlerConcurrent;

  private int asyncReplyChannelCount;

  /**
   * The setter keeps the caller's list as is, without copying it.
   */
  private List<RpcServerStatus> servers;

  public int getCallbackObjectExpiredConcurrent() {
    return callbackObjectExpiredConcurrent;
  }

  public void setCallbackObjectExpiredConcurrent(int callbackObjectExpiredConcurrent) {
    this.callbackObjectExpiredConcurrent = callbackObjectExpiredConcurrent;
  }

  public int getAsyncCallResultHandlerConcurrent() {
    return asyncCallResultHandlerConcurrent;
  }

  public void setAsyncCallResultHandlerConcurrent(int asyncCallResultHandlerConcurrent) {
    this.asyncCallResultHandlerConcurrent = asyncCallResultHandlerConcurrent;
  }

  public int getAsyncReplyChannelCount() {
    return asyncReplyChannelCount;
  }

  public void setAsyncReplyChannelCount(int asyncReplyChannelCount) {
    this.asyncReplyChannelCount = asyncReplyChannelCount;
  }

  public List<RpcServerStatus> getServers() {
    return servers;
  }

  public void setServers(List<RpcServerStatus> servers) {
    this.servers = servers;
  }
}
