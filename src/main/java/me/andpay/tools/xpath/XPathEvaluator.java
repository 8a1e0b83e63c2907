/*
 * Contract for a compiled XPath that evaluates against any jsoup element.
 */
package me.andpay.tools.xpath;

import org.jsoup.nodes.Element;

public interface XPathEvaluator {

  public XpathElements evaluate(Element sp);
  
  // 当前是否有含具体属性字段的结果
  public boolean hasAttribute();
}
