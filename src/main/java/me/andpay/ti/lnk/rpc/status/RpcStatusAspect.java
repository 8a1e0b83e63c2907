package me.andpay.ti.lnk.rpc.status;

/**
 * Names of the status aspects that DefaultRpc reports.
 */
public interface RpcStatusAspect {

  /** The stack of one server worker; the argument is the worker's thread id (Long). */
  String SERVER_WORKER_THREAD_DUMP = "serverWorkerThreadDump";
}
