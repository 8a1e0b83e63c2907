package me.andpay.ti.lnk.rpc;

/**
 * How an Rpc runs: SERVER also listens on the configured server addresses, CLIENT only calls out.
 */
public enum RunMode {
  SERVER,
  CLIENT
}
