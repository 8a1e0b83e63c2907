/*
 * Base for the W3C views of jsoup nodes: a subclass finds its counterpart in a W3C copy built by
 * convert and passes it to the constructor, and after that each Node method forwards to that held
 * node unchanged. The wrapper keeps no state of its own, so all reads and writes act on the copy,
 * and any node returned by navigation is a plain W3C node rather than another wrapper.
 */
package me.andpay.tools.xpath.w3c;

import org.jsoup.helper.W3CDom;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.UserDataHandler;

/**
 * Base of the adaptors: a W3C node that hands every call to its counterpart in a W3C copy of the
 * jsoup document (made with W3CDom). Changes made through it change the copy only.
 */
abstract class DelegatingNode<T extends Node> implements Node {

  /**
   * The W3C node that calls are forwarded to; it is fixed at construction and shared with
   * subclasses for their own interface methods.
   */
  protected final T node;

  DelegatingNode(T node) {
    this.node = node;
  }

  /**
   * The W3C counterpart of a jsoup element, in a copy of its whole document.
   */
  static org.w3c.dom.Element convert(org.jsoup.nodes.Element element) {
    // The copy is built without namespace awareness, so its nodes are created by plain name, and
    // getLocalName and getNamespaceURI may then return null.
    W3CDom w3cDom = new W3CDom().namespaceAware(false);
    // fromJsoup builds a new document on each call, and contextNode picks the node matching the
    // given element within it; two calls for the same element therefore give nodes in different
    // documents.
    return (org.w3c.dom.Element) w3cDom.contextNode(w3cDom.fromJsoup(element));
  }

  public String getNodeName() {
    return node.getNodeName();
  }

  public String getNodeValue() {
    return node.getNodeValue();
  }

  public void setNodeValue(String nodeValue) {
    node.setNodeValue(nodeValue);
  }

  public short getNodeType() {
    return node.getNodeType();
  }

  public Node getParentNode() {
    return node.getParentNode();
  }

  public NodeList getChildNodes() {
    return node.getChildNodes();
  }

  public Node getFirstChild() {
    return node.getFirstChild();
  }

  public Node getLastChild() {
    return node.getLastChild();
  }

  public Node getPreviousSibling() {
    return node.getPreviousSibling();
  }

  public Node getNextSibling() {
    return node.getNextSibling();
  }

  public NamedNodeMap getAttributes() {
    return node.getAttributes();
  }

  /**
   * This is the document of the W3C copy, not the jsoup one.
   */
  public Document getOwnerDocument() {
    return node.getOwnerDocument();
  }

  public Node insertBefore(Node newChild, Node refChild) {
    return node.insertBefore(newChild, refChild);
  }

  public Node replaceChild(Node newChild, Node oldChild) {
    return node.replaceChild(newChild, oldChild);
  }

  public Node removeChild(Node oldChild) {
    return node.removeChild(oldChild);
  }

  public Node appendChild(Node newChild) {
    return node.appendChild(newChild);
  }

  public boolean hasChildNodes() {
    return node.hasChildNodes();
  }

  public Node cloneNode(boolean deep) {
    return node.cloneNode(deep);
  }

  public void normalize() {
    node.normalize();
  }

  public boolean isSupported(String feature, String version) {
    return node.isSupported(feature, version);
  }

  public String getNamespaceURI() {
    return node.getNamespaceURI();
  }

  public String getPrefix() {
    return node.getPrefix();
  }

  public void setPrefix(String prefix) {
    node.setPrefix(prefix);
  }

  public String getLocalName() {
    return node.getLocalName();
  }

  public boolean hasAttributes() {
    return node.hasAttributes();
  }

  public String getBaseURI() {
    return node.getBaseURI();
  }

  public short compareDocumentPosition(Node other) {
    return node.compareDocumentPosition(other);
  }

  public String getTextContent() {
    return node.getTextContent();
  }

  public void setTextContent(String textContent) {
    node.setTextContent(textContent);
  }

  /**
   * The argument is compared with the held node, so passing a wrapper, even one over this same
   * node, does not count as the same node.
   */
  public boolean isSameNode(Node other) {
    return node.isSameNode(other);
  }

  public String lookupPrefix(String namespaceURI) {
    return node.lookupPrefix(namespaceURI);
  }

  public boolean isDefaultNamespace(String namespaceURI) {
    return node.isDefaultNamespace(namespaceURI);
  }

  public String lookupNamespaceURI(String prefix) {
    return node.lookupNamespaceURI(prefix);
  }

  public boolean isEqualNode(Node arg) {
    return node.isEqualNode(arg);
  }

  public Object getFeature(String feature, String version) {
    return node.getFeature(feature, version);
  }

  public Object setUserData(String key, Object data, UserDataHandler handler) {
    return node.setUserData(key, data, handler);
  }

  public Object getUserData(String key) {
    return node.getUserData(key);
  }
}
