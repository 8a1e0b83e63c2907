/*
 * Gives a fixed list of nodes the read side of the W3C NamedNodeMap interface. Lookups scan the
 * list from the front and return the first match, so with duplicate names the earlier node wins.
 * item and getLength read the list by position, and each of the four mutators throws.
 */
package me.andpay.tools.xpath.w3c;

import java.util.List;

import org.w3c.dom.DOMException;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * A read-only W3C map over a list of nodes, found by node name (or namespace and local name).
 * Changes throw NO_MODIFICATION_ALLOWED_ERR.
 */
class NamedNodeMapAdaptor implements NamedNodeMap {

  private List<? extends Node> list;

  /**
   * The list is kept, not copied, so later changes to it show through the map.
   */
  NamedNodeMapAdaptor(List<? extends Node> list) {
    this.list = list;
  }

  public Node getNamedItem(String name) {
    for (Node node : list) {
      if (name.equals(node.getNodeName())) {
        return node;
      }
    }
    return null;
  }

  public Node setNamedItem(Node arg) {
    throw readOnly();
  }

  public Node removeNamedItem(String name) {
    throw readOnly();
  }

  public Node item(int index) {
    // An index below zero or at or past the size gives null instead of throwing.
    return index >= 0 && index < list.size() ? list.get(index) : null;
  }

  public int getLength() {
    return list.size();
  }

  public Node getNamedItemNS(String namespaceURI, String localName) {
    for (Node node : list) {
      // A null namespaceURI matches only nodes whose namespace is null, and a null localName
      // throws a NullPointerException.
      if (localName.equals(node.getLocalName())
          && (namespaceURI == null ? node.getNamespaceURI() == null : namespaceURI.equals(node.getNamespaceURI()))) {
        return node;
      }
    }
    return null;
  }

  public Node setNamedItemNS(Node arg) {
    throw readOnly();
  }

  public Node removeNamedItemNS(String namespaceURI, String localName) {
    throw readOnly();
  }

  private DOMException readOnly() {
    return new DOMException(DOMException.NO_MODIFICATION_ALLOWED_ERR, "read-only node map");
  }
}
