package me.andpay.ti.lnk.transport.websock.common;

/**
 * A remote call failed on the network, in the given phase.
 */
public class NetworkErrorException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  private NetworkOpPhase phase;

  public NetworkErrorException(NetworkOpPhase phase, String message, Throwable cause) {
    super(message, cause);
    this.phase = phase;
  }

  public NetworkOpPhase getPhase() {
    return phase;
  }
}
