package me.andpay.ti.lnk.transport.websock.common;

/**
 * The phase of a network operation in which it failed.
 */
public enum NetworkOpPhase {
  /** Reaching the server: nothing was sent. */
  CONNECT,
  /** After the connection was made: the request may have reached the server. */
  READ_WRITE
}
