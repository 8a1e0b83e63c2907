package me.andpay.ti.lnk.locator;

import java.net.URI;

/**
 * A network address written as a URL, e.g. {@code http://127.0.0.1:8080/lnk}. Its toString() is
 * the URL.
 */
public class Address {

  private final String url;

  private final URI uri;

  public Address(String url) {
    this.url = url;
    this.uri = URI.create(url);
  }

  public String getScheme() {
    return uri.getScheme();
  }

  public String getHost() {
    return uri.getHost();
  }

  /**
   * The port of the URL, or the scheme's default (443 for https, else 80) when none is given.
   */
  public int getPort() {
    if (uri.getPort() >= 0) {
      return uri.getPort();
    }
    return "https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80;
  }

  /**
   * The path of the URL, "/" when empty.
   */
  public String getPath() {
    String path = uri.getPath();
    return (path == null || path.isEmpty()) ? "/" : path;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof Address && url.equals(((Address) obj).url);
  }

  @Override
  public int hashCode() {
    return url.hashCode();
  }

  @Override
  public String toString() {
    return url;
  }
}
