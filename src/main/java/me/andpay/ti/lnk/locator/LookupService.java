package me.andpay.ti.lnk.locator;

/**
 * Tells a client where the services of a service group are served.
 */
public interface LookupService {

  Address lookup(String serviceGroup);
}
