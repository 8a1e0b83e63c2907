// Part of the stand-in for the app's remote services (stubs/server): the LNK server transport.
package me.andpay.stub.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import me.andpay.ti.lnk.locator.Address;
import me.andpay.ti.lnk.transport.IncomingCall;
import me.andpay.ti.lnk.transport.LatchCloseIncomingEventHandler;
import me.andpay.ti.lnk.transport.ServerTransport;
import me.andpay.ti.lnk.transport.Transport;

/**
 * Takes LNK calls as HTTP POSTs on a path of an HTTP server that also serves the stand-in's other
 * paths (the file server), so that all of them share the one port the app's settings name. Each
 * call waits in its path's queue until a server worker answers it. Server side only.
 */
class StubTransport implements Transport, ServerTransport {

  private final HttpServer httpServer;

  private final Map<String, BlockingQueue<Call>> queues = new HashMap<String, BlockingQueue<Call>>();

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
    if (queues.containsKey(path)) {
      return;
    }
    final BlockingQueue<Call> queue = new LinkedBlockingQueue<Call>();
    queues.put(path, queue);
    httpServer.createContext(path, new HttpHandler() {
      public void handle(HttpExchange exchange) throws IOException {
        accept(queue, exchange);
      }
    });
  }

  public void rebind(Address address) {
    bind(address);
  }

  public IncomingCall receive(Address address) throws InterruptedException {
    BlockingQueue<Call> queue;
    synchronized (this) {
      queue = queues.get(address.getPath());
    }
    if (queue == null) {
      throw new IllegalStateException("Not bound address=[" + address + "].");
    }
    return queue.take();
  }

  /**
   * No new calls come in; the queues stay, so the workers wait on them until they are cancelled.
   */
  public synchronized void closeIncoming(LatchCloseIncomingEventHandler handler) {
    for (String path : queues.keySet()) {
      httpServer.removeContext(path);
    }
    handler.closed();
  }

  private static void accept(BlockingQueue<Call> queue, HttpExchange exchange) throws IOException {
    try {
      if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
        exchange.sendResponseHeaders(405, -1);
        return;
      }
      Call call = new Call(exchange.getRequestHeaders().getFirst("Content-Type"), readAll(exchange.getRequestBody()));
      try {
        queue.put(call);
        call.replied.await();
      } catch (InterruptedException e) {
        exchange.sendResponseHeaders(503, -1);
        return;
      }
      exchange.getResponseHeaders().set("Content-Type", call.replyContentType);
      exchange.sendResponseHeaders(200, call.replyData.length);
      OutputStream out = exchange.getResponseBody();
      out.write(call.replyData);
      out.close();
    } finally {
      exchange.close();
    }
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

  private static class Call implements IncomingCall {

    private final String contentType;

    private final byte[] data;

    private final CountDownLatch replied = new CountDownLatch(1);

    private volatile String replyContentType;

    private volatile byte[] replyData;

    Call(String contentType, byte[] data) {
      this.contentType = contentType;
      this.data = data;
    }

    public String getContentType() {
      return contentType;
    }

    public byte[] getData() {
      return data;
    }

    public void reply(String contentType, byte[] data) {
      this.replyContentType = contentType;
      this.replyData = data;
      replied.countDown();
    }
  }
}
