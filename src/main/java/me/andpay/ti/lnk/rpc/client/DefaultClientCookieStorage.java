package me.andpay.ti.lnk.rpc.client;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import me.andpay.ti.lnk.rpc.ClientCookieStorage;

/**
 * Cookies and session id kept in memory. getCookies gives the live map, so a cookie put into it
 * goes with the next call.
 */
public class DefaultClientCookieStorage implements ClientCookieStorage {

  private final Map<String, String> cookies = Collections.synchronizedMap(new HashMap<String, String>());

  private volatile String sessionId;

  public Map<String, String> getCookies() {
    return cookies;
  }

  public void setCookies(Map<String, String> cookies) {
    synchronized (this.cookies) {
      this.cookies.clear();
      if (cookies != null) {
        this.cookies.putAll(cookies);
      }
    }
  }

  public void setCookie(String name, String value) {
    cookies.put(name, value);
  }

  public String getSessionId() {
    return sessionId;
  }

  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }
}
