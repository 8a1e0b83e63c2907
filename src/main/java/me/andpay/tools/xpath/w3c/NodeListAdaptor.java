package me.andpay.tools.xpath.w3c;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * jsoup nodes as a W3C node list. Only elements are adapted; other nodes (text, comments) are
 * left out.
 */
class NodeListAdaptor implements NodeList {

  private List<Node> nodes = new ArrayList<Node>();

  NodeListAdaptor(Elements elements) {
    for (Element element : elements) {
      nodes.add(NodeAdaptors.getElement(element));
    }
  }

  NodeListAdaptor(List<org.jsoup.nodes.Node> jsoupNodes) {
    for (org.jsoup.nodes.Node jsoupNode : jsoupNodes) {
      Node node = NodeAdaptors.getNode(jsoupNode);
      if (node != null) {
        nodes.add(node);
      }
    }
  }

  public Node item(int index) {
    return index >= 0 && index < nodes.size() ? nodes.get(index) : null;
  }

  public int getLength() {
    return nodes.size();
  }
}
