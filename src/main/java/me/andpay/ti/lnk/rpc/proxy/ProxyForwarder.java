package me.andpay.ti.lnk.rpc.proxy;

/**
 * Forwards calls that arrive on a listen address; DefaultServer hands it to that address's
 * workers.
 */
public interface ProxyForwarder {
}
