/*
 * One XPath match, seen as a string and as a jsoup element.
 */
package me.andpay.tools.xpath;

import org.jsoup.nodes.Element;

public interface XpathElement {

  public String get();
  public Element getElement();
}
