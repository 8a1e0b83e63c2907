package me.andpay.ti.lnk.transport;

import java.util.List;

import me.andpay.ti.lnk.locator.Address;

/**
 * Chooses the transport for an address.
 */
public interface TransportSelector {

  /**
   * Every transport once.
   */
  List<Transport> getAllTransports();

  /**
   * @throws IllegalArgumentException if no transport serves the address
   */
  Transport select(Address address);
}
