package me.andpay.tools.xpath.xevaluator;

import org.jsoup.helper.W3CDom;
import org.jsoup.nodes.Element;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;

import me.andpay.tools.xpath.XPathEvaluator;
import me.andpay.tools.xpath.XpathElements;

/**
 * Evaluates one compiled expression on a W3C copy of the element's document (namespaces off, so
 * plain tag names match HTML), with the element as the context node.
 */
class DefaultXPathEvaluator implements XPathEvaluator {

  private XPathExpression expression;

  private boolean selectsValues;

  DefaultXPathEvaluator(XPathExpression expression, boolean selectsValues) {
    this.expression = expression;
    this.selectsValues = selectsValues;
  }

  /**
   * @throws IllegalArgumentException when the expression does not give a node set, e.g. count()
   */
  public XpathElements evaluate(Element sp) {
    W3CDom w3cDom = new W3CDom().namespaceAware(false);
    Document document = w3cDom.fromJsoup(sp);
    try {
      NodeList nodes = (NodeList) expression.evaluate(w3cDom.contextNode(document), XPathConstants.NODESET);
      return new DefaultXElements(w3cDom, nodes);
    } catch (XPathExpressionException e) {
      throw new IllegalArgumentException("xpath does not select nodes", e);
    }
  }

  public boolean hasAttribute() {
    return selectsValues;
  }
}
