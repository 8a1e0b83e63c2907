package me.andpay.ti.lnk.rpc.status;

/**
 * The stack of one server worker thread.
 */
public class RpcServerWorkerThreadDump {

  private StackTraceElement[] stackTrace;

  public StackTraceElement[] getStackTrace() {
    return stackTrace;
  }

  public void setStackTrace(StackTraceElement[] stackTrace) {
    this.stackTrace = stackTrace;
  }
}
