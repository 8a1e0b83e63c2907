package me.andpay.ti.lnk.rpc.client;

import java.util.HashMap;
import java.util.Map;

import me.andpay.ti.lnk.rpc.ClientCookieStorage;

/**
 * Cookies and session id kept in memory.
 */
public class DefaultClientCookieStorage implements ClientCookieStorage {

  private Map<String, String> cookies = new HashMap<String, String>();

  private volatile String sessionId;

  public synchronized Map<String, String> getCookies() {
    return new HashMap<String, String>(cookies);
  }

  public synchronized void setCookies(Map<String, String> cookies) {
    this.cookies = cookies == null ? new HashMap<String, String>() : new HashMap<String, String>(cookies);
  }

  public synchronized void setCookie(String name, String value) {
    cookies.put(name, value);
  }

  public String getSessionId() {
    return sessionId;
  }

  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }
}
