// Part of the stand-in for the app's remote services (stubs/server): verification codes.
package me.andpay.stub.server;

import java.util.HashMap;
import java.util.Map;

/**
 * Six-digit codes sent to a phone for one purpose. A real server texts or calls the number; this
 * one prints the message in its log. A code holds for five minutes and for one successful check.
 */
class Codes {

  private static final long VALID_MILLIS = 5 * 60 * 1000;

  private final Map<String, Code> codes = new HashMap<String, Code>();

  /**
   * Sends a new code for purpose to phone by SMS, or by a voice call.
   */
  void send(String purpose, String phone, boolean voice) {
    Code code = new Code();
    code.value = Store.randomDigits(6);
    code.expiresAt = System.currentTimeMillis() + VALID_MILLIS;
    codes.put(purpose + ":" + phone, code);
    System.out.println("[stub-server] " + (voice ? "voice call" : "SMS") + " to " + phone + ": 您的验证码是 "
        + code.value + "（" + purpose + "），5分钟内有效。");
  }

  /**
   * True when value is the live code last sent for purpose to phone; the code is then used up.
   */
  boolean check(String purpose, String phone, String value) {
    String key = purpose + ":" + phone;
    Code code = codes.get(key);
    if (code == null || value == null || code.expiresAt < System.currentTimeMillis()
        || !code.value.equals(value.trim())) {
      return false;
    }
    codes.remove(key);
    return true;
  }

  private static class Code {
    String value;
    long expiresAt;
  }
}
