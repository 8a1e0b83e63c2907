package me.andpay.tools.xpath.xevaluator;

import java.util.ArrayList;
import java.util.List;

import me.andpay.tools.xpath.XpathElements;

import org.jsoup.helper.W3CDom;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The nodes one evaluation selected, in document order. As text, an element is its HTML (so it
 * can be searched again), an attribute its value and a text node its text.
 */
public class DefaultXElements implements XpathElements {

  private W3CDom w3cDom;

  private NodeList nodes;

  public DefaultXElements(W3CDom w3cDom, NodeList nodes) {
    this.w3cDom = w3cDom;
    this.nodes = nodes;
  }

  /**
   * The first node's text, or null when nothing was selected.
   */
  public String get() {
    return nodes.getLength() == 0 ? null : toText(nodes.item(0));
  }

  public List<String> list() {
    List<String> texts = new ArrayList<String>();
    for (int i = 0; i < nodes.getLength(); i++) {
      texts.add(toText(nodes.item(i)));
    }
    return texts;
  }

  /**
   * The selected elements as jsoup elements; attributes and text are left out.
   */
  public Elements getElements() {
    return new Elements(w3cDom.sourceNodes(nodes, Element.class));
  }

  private String toText(Node node) {
    if (node.getNodeType() == Node.ELEMENT_NODE) {
      return ((Element) node.getUserData(W3CDom.SourceProperty)).outerHtml();
    }
    return node.getTextContent();
  }
}
