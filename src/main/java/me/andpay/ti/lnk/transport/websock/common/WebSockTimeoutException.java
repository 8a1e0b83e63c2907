package me.andpay.ti.lnk.transport.websock.common;

/**
 * A remote call timed out, in the given phase.
 */
public class WebSockTimeoutException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  private NetworkOpPhase phase;

  public WebSockTimeoutException(NetworkOpPhase phase, String message, Throwable cause) {
    super(message, cause);
    this.phase = phase;
  }

  public NetworkOpPhase getPhase() {
    return phase;
  }
}
