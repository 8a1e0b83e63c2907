package me.andpay.ti.lnk.transport.http;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.andpay.ti.lnk.locator.Address;
import me.andpay.ti.lnk.transport.IncomingCall;
import me.andpay.ti.lnk.transport.LatchCloseIncomingEventHandler;
import me.andpay.ti.lnk.transport.ServerTransport;

/**
 * Listens for HTTP POSTs on the host, port and path of each bound address, one HTTP server per
 * address. Each call waits in the address's queue until a worker receives and answers it. Only
 * HttpBinding touches the JDK's HTTP server, so a client that never binds doesn't need it.
 */
public class HttpServerTransport implements ServerTransport {

  private final Map<String, HttpBinding> bindings = new HashMap<String, HttpBinding>();

  public synchronized void bind(Address address) {
    HttpBinding binding = bindings.get(address.toString());
    if (binding == null) {
      binding = new HttpBinding(address);
      bindings.put(address.toString(), binding);
    }
    binding.listen();
  }

  public void rebind(Address address) {
    bind(address);
  }

  public IncomingCall receive(Address address) throws InterruptedException {
    HttpBinding binding;
    synchronized (this) {
      binding = bindings.get(address.toString());
    }
    if (binding == null) {
      throw new IllegalStateException("Not bound address=[" + address + "].");
    }
    return binding.take();
  }

  /**
   * Each address stops taking calls at once, and the calls it holds, queued or with a worker, are
   * still answered before it closes. The lock isn't held meanwhile, so the workers can still
   * receive the queued ones.
   */
  public void closeIncoming(LatchCloseIncomingEventHandler handler) {
    List<HttpBinding> open;
    synchronized (this) {
      open = new ArrayList<HttpBinding>(bindings.values());
    }
    for (HttpBinding binding : open) {
      binding.close();
    }
    handler.closed();
  }

  /**
   * Closes every address; calls still waiting get HTTP 503.
   */
  public synchronized void stop() {
    for (HttpBinding binding : bindings.values()) {
      binding.stop();
    }
    bindings.clear();
  }
}
