package me.andpay.ti.lnk.rpc.server;

import java.util.Collections;
import java.util.Map;

/**
 * The caller of the service call running on this thread: its session id and cookies. Service
 * objects read it through current(), which is null outside a call.
 */
public class ServiceCallContext {

  private static final ThreadLocal<ServiceCallContext> CURRENT = new ThreadLocal<ServiceCallContext>();

  private final String sessionId;

  private final Map<String, String> cookies;

  ServiceCallContext(String sessionId, Map<String, String> cookies) {
    this.sessionId = sessionId;
    this.cookies = cookies == null ? Collections.<String, String>emptyMap() : Collections.unmodifiableMap(cookies);
  }

  public static ServiceCallContext current() {
    return CURRENT.get();
  }

  static void set(ServiceCallContext context) {
    if (context == null) {
      CURRENT.remove();
    } else {
      CURRENT.set(context);
    }
  }

  public String getSessionId() {
    return sessionId;
  }

  public Map<String, String> getCookies() {
    return cookies;
  }
}
