package me.andpay.ti.lnk.locator;

import java.util.regex.Pattern;

/**
 * Matches an address against a pattern in which {@code *} stands for any run of characters, e.g.
 * {@code http://127.0.0.1:*}.
 */
public class AddressPatternMatcher {

  public static boolean match(Address address, String pattern) {
    if (address == null || pattern == null) {
      return false;
    }

    String[] parts = pattern.split("\\*", -1);
    StringBuilder regex = new StringBuilder();
    for (int i = 0; i < parts.length; i++) {
      if (i > 0) {
        regex.append(".*");
      }
      regex.append(Pattern.quote(parts[i]));
    }
    return Pattern.matches(regex.toString(), address.toString());
  }
}
