package me.andpay.ti.lnk.rpc.client;

/**
 * Listeners of client call failures; DefaultRpc hands it to the client object factory.
 */
public interface ExceptionListenerManager {
}
