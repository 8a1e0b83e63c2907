package me.andpay.ti.lnk.session;

/**
 * Makes server-side sessions; DefaultRpc hands it to the server object registry.
 */
public interface SessionFactory {
}
