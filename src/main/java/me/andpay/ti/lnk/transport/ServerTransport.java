package me.andpay.ti.lnk.transport;

import me.andpay.ti.lnk.locator.Address;

/**
 * The server side of a transport: listens on addresses and hands each incoming call to a worker
 * that asks for the next one.
 */
public interface ServerTransport {

  /**
   * Starts listening on address unless it already listens there.
   */
  void bind(Address address);

  /**
   * Listens on address again, e.g. after closeIncoming().
   */
  void rebind(Address address);

  /**
   * Waits for the next call that arrives on address, which must have been bound.
   */
  IncomingCall receive(Address address) throws InterruptedException;

  /**
   * Stops taking new calls on every address, then tells handler once.
   */
  void closeIncoming(LatchCloseIncomingEventHandler handler);
}
