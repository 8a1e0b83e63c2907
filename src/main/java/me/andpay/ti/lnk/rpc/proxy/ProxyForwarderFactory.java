package me.andpay.ti.lnk.rpc.proxy;

import me.andpay.ti.lnk.rpc.ForwardRule;

/**
 * Makes the forwarder for the listen addresses that a forward rule matches.
 */
public interface ProxyForwarderFactory {

  ProxyForwarder newProxyForwarder(ForwardRule forwardRule);
}
