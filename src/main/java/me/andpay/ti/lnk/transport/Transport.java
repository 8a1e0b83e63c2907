package me.andpay.ti.lnk.transport;

import me.andpay.ti.lnk.locator.Address;
import me.andpay.ti.lnk.transport.websock.common.NetworkErrorException;
import me.andpay.ti.lnk.transport.websock.common.WebSockTimeoutException;

/**
 * Carries envelopes over one kind of connection: request() sends as a client, and the server
 * transport receives as a server.
 */
public interface Transport {

  void start();

  /**
   * Closes what is still open, the server side included.
   */
  void stop();

  ServerTransport getServerTransport();

  /**
   * Sends data to address and waits up to timeout milliseconds for the reply data.
   *
   * @throws NetworkErrorException if the exchange fails
   * @throws WebSockTimeoutException if it times out
   */
  byte[] request(Address address, String contentType, byte[] data, int timeout);
}
