package me.andpay.ti.lnk.rpc.server;

/**
 * Finds the service object that answers a call.
 */
public interface ServiceObjectFinder {

  ServiceObject getServiceObject(String serviceId, String method) throws NotFoundServiceException;
}
