/*
 * An XPath result set: first string, all strings, or jsoup Elements.
 */
package me.andpay.tools.xpath;

import java.util.List;

import org.jsoup.select.Elements;

public interface XpathElements {
  
  public String get();
  public List<String> list();
  public Elements getElements();
}
