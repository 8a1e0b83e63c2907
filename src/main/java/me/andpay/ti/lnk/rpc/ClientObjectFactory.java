package me.andpay.ti.lnk.rpc;

/**
 * Makes client objects: proxies of {@code @LnkService} interfaces whose calls go to the remote
 * service.
 */
public interface ClientObjectFactory {

  <T> T newClientObject(Class<T> serviceInterface);
}
