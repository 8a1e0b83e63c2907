/*
 * One HTTP listen address. handle() reads each POST body into a call, queues it and blocks its
 * server thread until a worker that got the call from take() calls reply(), then writes that reply
 * back as a 200. close() keeps the queue and the executor, so listen() can start again afterwards.
 * stop() also shuts the executor down, which interrupts waiting handlers so they answer 503.
 */
package me.andpay.ti.lnk.transport.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import me.andpay.ti.lnk.locator.Address;
import me.andpay.ti.lnk.transport.IncomingCall;

/**
 * One listen address of HttpServerTransport: a JDK HTTP server whose handler queues each POST and
 * writes the reply once a worker has given it. The handler can also be mounted on a server that
 * another owner starts and stops.
 */
public class HttpBinding implements HttpHandler {

  private static final int REPLY_WAIT_SECONDS = 10;

  private final Address address;

  private final BlockingQueue<HttpIncomingCall> calls = new LinkedBlockingQueue<HttpIncomingCall>();

  private final AtomicInteger callsInHand = new AtomicInteger();

  private HttpServer server;

  private ExecutorService executor;

  public HttpBinding(Address address) {
    this.address = address;
  }

  synchronized void listen() {
    if (server != null) {
      return;
    }
    if (executor == null) {
      executor = Executors.newCachedThreadPool(new HandlerThreadFactory(address));
    }
    try {
      // A backlog of 0 leaves the connection queue length to the system default.
      HttpServer httpServer = HttpServer.create(new InetSocketAddress(address.getHost(), address.getPort()), 0);
      // The JDK server routes by path prefix, so requests under the address's path also reach
      // handle().
      httpServer.createContext(address.getPath(), this);
      // The cached pool has no upper bound, because every handler blocks until its call is
      // answered. A fixed pool would stop taking requests once each of its threads was waiting on
      // a worker.
      httpServer.setExecutor(executor);
      httpServer.start();
      // The field is set only after start() succeeds, so a failed attempt leaves server null and a
      // later listen() tries again.
      this.server = httpServer;
    } catch (IOException e) {
      throw new IllegalStateException("Can't listen on address=[" + address + "].", e);
    }
  }

  /**
   * Stops listening at once, then waits until the calls in hand are answered, for at most
   * REPLY_WAIT_SECONDS. With none in hand it doesn't wait: the JDK's server would wait it out.
   */
  synchronized void close() {
    if (server != null) {
      server.stop(callsInHand.get() > 0 ? REPLY_WAIT_SECONDS : 0);
      server = null;
    }
  }

  synchronized void stop() {
    close();
    if (executor != null) {
      // shutdownNow interrupts handler threads still blocked in put or await, and they answer 503.
      // Clearing the field lets a later listen() build a new pool.
      executor.shutdownNow();
      executor = null;
    }
  }

  /**
   * Each queued call goes to one taker, and its handler thread stays blocked until that taker
   * calls reply() or the thread is interrupted.
   */
  public IncomingCall take() throws InterruptedException {
    return calls.take();
  }

  public void handle(HttpExchange exchange) throws IOException {
    // The count rises before any check and falls in the finally block, so close() sees every
    // handler from entry to exit, the 405 and 503 paths included.
    callsInHand.incrementAndGet();
    try {
      if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
        exchange.sendResponseHeaders(405, -1);
        return;
      }

      HttpIncomingCall call = new HttpIncomingCall(exchange.getRequestHeaders().getFirst("Content-Type"),
          readAll(exchange.getRequestBody()));
      try {
        // The queue has no capacity bound, so put doesn't wait in practice; the real wait is on
        // the latch until reply() runs.
        calls.put(call);
        call.replied.await();
      } catch (InterruptedException e) {
        exchange.sendResponseHeaders(503, -1);
        return;
      }

      exchange.getResponseHeaders().set("Content-Type", call.replyContentType);
      // The exact length is sent, e.g. 12 for a 12-byte reply, so the client reads a fixed-length
      // body.
      exchange.sendResponseHeaders(200, call.replyData.length);
      OutputStream out = exchange.getResponseBody();
      out.write(call.replyData);
      out.close();
    } finally {
      exchange.close();
      callsInHand.decrementAndGet();
    }
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    int count;
    // read returns -1 only at end of stream, so the loop gathers the whole body in reads of at
    // most 4096 bytes, e.g. 10000 bytes takes at least three reads.
    while ((count = in.read(buffer)) != -1) {
      bos.write(buffer, 0, count);
    }
    return bos.toByteArray();
  }

  private static class HttpIncomingCall implements IncomingCall {

    private final String contentType;

    private final byte[] data;

    private final CountDownLatch replied = new CountDownLatch(1);

    private volatile String replyContentType;

    private volatile byte[] replyData;

    HttpIncomingCall(String contentType, byte[] data) {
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

  private static class HandlerThreadFactory implements ThreadFactory {

    private final String namePrefix;

    private final AtomicInteger count = new AtomicInteger();

    HandlerThreadFactory(Address address) {
      // Threads are named like LnkHttp-<address>-1, LnkHttp-<address>-2, numbered per binding.
      this.namePrefix = "LnkHttp-" + address + "-";
    }

    public Thread newThread(Runnable runnable) {
      Thread thread = new Thread(runnable, namePrefix + count.incrementAndGet());
      // Daemon threads don't keep the JVM alive when only they remain.
      thread.setDaemon(true);
      return thread;
    }
  }
}
