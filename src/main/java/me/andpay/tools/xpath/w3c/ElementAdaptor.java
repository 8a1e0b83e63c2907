/*
 * Presents a jsoup element through the W3C Element interface. The constructor turns the element
 * into a W3C element with convert. Each method forwards unchanged to that delegate in the
 * inherited node field, so results, exceptions and edits are all the delegate's own.
 */
package me.andpay.tools.xpath.w3c;

import org.w3c.dom.Attr;
import org.w3c.dom.NodeList;
import org.w3c.dom.TypeInfo;

/**
 * A jsoup element as a W3C element.
 */
class ElementAdaptor extends DelegatingNode<org.w3c.dom.Element> implements org.w3c.dom.Element {

  /**
   * The delegate is fixed here for the adaptor's life: each call below reads or changes the one
   * W3C element that convert returned for this jsoup element.
   */
  ElementAdaptor(org.jsoup.nodes.Element element) {
    super(convert(element));
  }

  public String getTagName() {
    return node.getTagName();
  }

  /**
   * Under the DOM standard, a missing attribute reads as an empty string rather than null; use
   * hasAttribute to tell an absent attribute from an empty one.
   */
  public String getAttribute(String name) {
    return node.getAttribute(name);
  }

  public void setAttribute(String name, String value) {
    node.setAttribute(name, value);
  }

  public void removeAttribute(String name) {
    node.removeAttribute(name);
  }

  public Attr getAttributeNode(String name) {
    return node.getAttributeNode(name);
  }

  public Attr setAttributeNode(Attr newAttr) {
    return node.setAttributeNode(newAttr);
  }

  public Attr removeAttributeNode(Attr oldAttr) {
    return node.removeAttributeNode(oldAttr);
  }

  /**
   * Under the DOM standard, this searches only the descendants of this element, not the element
   * itself, and lists them in document order.
   */
  public NodeList getElementsByTagName(String name) {
    return node.getElementsByTagName(name);
  }

  public String getAttributeNS(String namespaceURI, String localName) {
    return node.getAttributeNS(namespaceURI, localName);
  }

  public void setAttributeNS(String namespaceURI, String qualifiedName, String value) {
    node.setAttributeNS(namespaceURI, qualifiedName, value);
  }

  public void removeAttributeNS(String namespaceURI, String localName) {
    node.removeAttributeNS(namespaceURI, localName);
  }

  public Attr getAttributeNodeNS(String namespaceURI, String localName) {
    return node.getAttributeNodeNS(namespaceURI, localName);
  }

  public Attr setAttributeNodeNS(Attr newAttr) {
    return node.setAttributeNodeNS(newAttr);
  }

  public NodeList getElementsByTagNameNS(String namespaceURI, String localName) {
    return node.getElementsByTagNameNS(namespaceURI, localName);
  }

  public boolean hasAttribute(String name) {
    return node.hasAttribute(name);
  }

  public boolean hasAttributeNS(String namespaceURI, String localName) {
    return node.hasAttributeNS(namespaceURI, localName);
  }

  public TypeInfo getSchemaTypeInfo() {
    return node.getSchemaTypeInfo();
  }

  public void setIdAttribute(String name, boolean isId) {
    node.setIdAttribute(name, isId);
  }

  public void setIdAttributeNS(String namespaceURI, String localName, boolean isId) {
    node.setIdAttributeNS(namespaceURI, localName, isId);
  }

  public void setIdAttributeNode(Attr idAttr, boolean isId) {
    node.setIdAttributeNode(idAttr, isId);
  }
}
