package me.andpay.ti.lnk.rpc;

import java.util.Map;

/**
 * The client's cookies, sent with every call, and the session id that the server returned last.
 */
public interface ClientCookieStorage {

  /**
   * A copy of the cookies.
   */
  Map<String, String> getCookies();

  /**
   * Replaces all cookies.
   */
  void setCookies(Map<String, String> cookies);

  void setCookie(String name, String value);

  String getSessionId();

  void setSessionId(String sessionId);
}
