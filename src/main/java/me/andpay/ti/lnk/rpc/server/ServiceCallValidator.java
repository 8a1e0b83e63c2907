package me.andpay.ti.lnk.rpc.server;

/**
 * Checks service calls; DefaultRpc hands it to the server object registry.
 */
public interface ServiceCallValidator {
}
