// Part of the stand-in for the app's remote services (stubs/server): the LNK server transport.
package me.andpay.stub.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

import me.andpay.ti.lnk.locator.Address;
import me.andpay.ti.lnk.transport.IncomingCall;
import me.andpay.ti.lnk.transport.LatchCloseIncomingEventHandler;
import me.andpay.ti.lnk.transport.ServerTransport;
import me.andpay.ti.lnk.transport.Transport;
import me.andpay.ti.lnk.transport.http.HttpBinding;

/**
 * Takes LNK calls as HTTP POSTs on a path of an HTTP server that also serves the stand-in's other
 * paths (the file server), so that all of them share the one port the app's settings name. Each
 * path is the app's own HttpBinding, whose calls wait until a server worker answers them. Server
 * side only.
 */
class StubTransport implements Transport, ServerTransport {

  private final HttpServer httpServer;

  private final Map<String, HttpBinding> bindings = new HashMap<String, HttpBinding>();

  StubTransport(HttpServer httpServer) {
    this.httpServer = httpServer;
  }

  public void start() {
  }

  /**
   * The HTTP server belongs to StubServer, which stops it.
   */
  public void stop() {
  }

  public ServerTransport getServerTransport() {
    return this;
  }

  public byte[] request(Address address, String contentType, byte[] data, int timeout) {
    throw new UnsupportedOperationException("The stand-in server makes no calls.");
  }

  public synchronized void bind(Address address) {
    if (address.getPort() != httpServer.getAddress().getPort()) {
      throw new IllegalStateException("Address=[" + address + "] is not on port "
          + httpServer.getAddress().getPort() + ".");
    }
    String path = address.getPath();
    if (bindings.containsKey(path)) {
      return;
    }
    HttpBinding binding = new HttpBinding(address);
    bindings.put(path, binding);
    httpServer.createContext(path, binding);
  }

  public void rebind(Address address) {
    bind(address);
  }

  public IncomingCall receive(Address address) throws InterruptedException {
    HttpBinding binding;
    synchronized (this) {
      binding = bindings.get(address.getPath());
    }
    if (binding == null) {
      throw new IllegalStateException("Not bound address=[" + address + "].");
    }
    return binding.take();
  }

  /**
   * No new calls come in; the bindings stay, so the workers wait on them until they are cancelled.
   */
  public synchronized void closeIncoming(LatchCloseIncomingEventHandler handler) {
    for (String path : bindings.keySet()) {
      httpServer.removeContext(path);
    }
    handler.closed();
  }

  static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    int count;
    while ((count = in.read(buffer)) != -1) {
      bos.write(buffer, 0, count);
    }
    return bos.toByteArray();
  }
}
