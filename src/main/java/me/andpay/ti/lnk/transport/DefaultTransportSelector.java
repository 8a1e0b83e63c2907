/*
 * Maps lower-cased URL schemes to transports. addTransport registers one transport under any
 * number of schemes, select looks up an address's scheme without regard to case, and
 * getAllTransports lists each distinct transport once, in scheme registration order.
 */
package me.andpay.ti.lnk.transport;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.andpay.ti.lnk.locator.Address;

/**
 * Chooses the transport by the scheme of the address.
 */
public class DefaultTransportSelector implements TransportSelector {

  private final Map<String, Transport> transportsByScheme = new LinkedHashMap<String, Transport>();

  public void addTransport(Transport transport, String... schemes) {
    for (String scheme : schemes) {
      transportsByScheme.put(scheme.toLowerCase(), transport);
    }
  }

  public List<Transport> getAllTransports() {
    List<Transport> transports = new ArrayList<Transport>();
    for (Transport transport : transportsByScheme.values()) {
      // contains compares by equals, so a transport registered under two schemes, e.g. http and
      // https, is listed once.
      if (!transports.contains(transport)) {
        transports.add(transport);
      }
    }
    return transports;
  }

  public Transport select(Address address) {
    String scheme = address.getScheme();
    Transport transport = scheme == null ? null : transportsByScheme.get(scheme.toLowerCase());
    if (transport == null) {
      throw new IllegalArgumentException("No transport for address=[" + address + "].");
    }
    return transport;
  }
}
