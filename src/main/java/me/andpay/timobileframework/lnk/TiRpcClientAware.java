/*
 * Declares a single hook for supplying an RPC client.
 */
package me.andpay.timobileframework.lnk;

public interface TiRpcClientAware {

    void setLnkRpcClient();

}
