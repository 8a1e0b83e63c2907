package me.andpay.tools.xpath.xevaluator;

import java.util.regex.Pattern;

import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import me.andpay.tools.xpath.XPathEvaluator;

/**
 * Compiles XPath 1.0 text (javax.xml.xpath) into an evaluator for jsoup elements. The expression
 * must select nodes: elements, attributes or text.
 */
public class XpathParser {

  /**
   * The last location step selects an attribute ("@href", "attribute::href") or text ("text()").
   */
  private static final Pattern VALUE_STEP =
      Pattern.compile("(^|/)\\s*(@[^/\\[\\]]+|attribute::[^/\\[\\]]+|text\\(\\))\\s*$");

  /**
   * @throws IllegalArgumentException when the text is not a valid XPath expression
   */
  public static XPathEvaluator parse(String xpathStr) {
    try {
      XPathExpression expression = XPathFactory.newInstance().newXPath().compile(xpathStr);
      return new DefaultXPathEvaluator(expression, VALUE_STEP.matcher(xpathStr).find());
    } catch (XPathExpressionException e) {
      throw new IllegalArgumentException("invalid xpath: " + xpathStr, e);
    }
  }
}
