// Part of the stand-in for the app's remote services (stubs/server): the file server (upload.url).
package me.andpay.stub.server;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import me.andpay.ti.util.AttachmentItem;

/**
 * Files by attachment type and id, at "&lt;path&gt;/&lt;attachmentType&gt;/&lt;id&gt;": the
 * services hand out upload slots, a POST (or PUT) of the bytes to a slot's address stores the
 * file, and a GET serves it. A POST to an address no service handed out gets 404.
 */
class FileServer implements HttpHandler {

  private final String path;

  private final AtomicLong lastId = new AtomicLong(System.currentTimeMillis());

  /** Keyed by "attachmentType/id"; a slot not yet filled maps to an empty array. */
  private final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();

  FileServer(String path) {
    this.path = path;
  }

  /**
   * Hands out count slots of the attachment type.
   */
  List<AttachmentItem> newSlots(String attachmentType, int count) {
    List<AttachmentItem> items = new ArrayList<AttachmentItem>();
    for (int i = 0; i < count; i++) {
      AttachmentItem item = new AttachmentItem();
      item.setAttachmentType(attachmentType);
      item.setIdUnderType(String.valueOf(lastId.incrementAndGet()));
      files.put(key(attachmentType, item.getIdUnderType()), new byte[0]);
      items.add(item);
    }
    return items;
  }

  /**
   * Stores a file the server itself makes, in a new slot.
   */
  AttachmentItem put(String attachmentType, byte[] data) {
    AttachmentItem item = newSlots(attachmentType, 1).get(0);
    files.put(key(attachmentType, item.getIdUnderType()), data);
    return item;
  }

  /**
   * The file uploaded into the item's slot (its first id), or null when nothing was uploaded.
   */
  byte[] get(AttachmentItem item) {
    if (item == null || item.getAttachmentType() == null || item.getIdUnderType() == null) {
      return null;
    }
    byte[] data = files.get(key(item.getAttachmentType(), item.getIdUnderType().split(",")[0].trim()));
    return data == null || data.length == 0 ? null : data;
  }

  /**
   * True when a JPEG or PNG was uploaded into the item's slot.
   */
  boolean hasImage(AttachmentItem item) {
    byte[] data = get(item);
    return data != null && contentType(data).startsWith("image/");
  }

  public void handle(HttpExchange exchange) throws IOException {
    try {
      String key = exchange.getRequestURI().getPath().substring(path.length());
      while (key.startsWith("/")) {
        key = key.substring(1);
      }
      String method = exchange.getRequestMethod().toUpperCase();
      if ("POST".equals(method) || "PUT".equals(method)) {
        if (!files.containsKey(key)) {
          exchange.sendResponseHeaders(404, -1);
          return;
        }
        files.put(key, StubTransport.readAll(exchange.getRequestBody()));
        System.out.println("[stub-server] file stored: " + path + "/" + key);
        exchange.sendResponseHeaders(200, -1);
      } else if ("GET".equals(method)) {
        byte[] data = files.get(key);
        if (data == null || data.length == 0) {
          exchange.sendResponseHeaders(404, -1);
          return;
        }
        exchange.getResponseHeaders().set("Content-Type", contentType(data));
        exchange.sendResponseHeaders(200, data.length);
        OutputStream out = exchange.getResponseBody();
        out.write(data);
        out.close();
      } else {
        exchange.sendResponseHeaders(405, -1);
      }
    } finally {
      exchange.close();
    }
  }

  private static String key(String attachmentType, String id) {
    return attachmentType + "/" + id;
  }

  private static String contentType(byte[] data) {
    if (data.length > 3 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8) {
      return "image/jpeg";
    }
    if (data.length > 8 && (data[0] & 0xff) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G') {
      return "image/png";
    }
    return "application/octet-stream";
  }
}
