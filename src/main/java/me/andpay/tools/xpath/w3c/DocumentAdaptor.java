/*
 * Presents a jsoup document through the W3C Document interface, so standard DOM and XPath code can
 * walk it. The constructor converts the whole jsoup tree once with jsoup's W3CDom. Every method
 * then forwards unchanged to that converted document, held in the inherited node field. Lookups,
 * factory calls and edits all act on that W3C tree, and nothing written through this adaptor goes
 * back into the jsoup document.
 */
package me.andpay.tools.xpath.w3c;

import org.jsoup.helper.W3CDom;
import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMConfiguration;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.EntityReference;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

/**
 * A jsoup document as a W3C document.
 */
class DocumentAdaptor extends DelegatingNode<Document> implements Document {

  /**
   * The conversion runs here, once, so later changes to the jsoup document are not seen. With
   * namespace awareness off, elements are built without a namespace, so XPath steps with plain
   * names such as div match them without binding any prefix.
   */
  DocumentAdaptor(org.jsoup.nodes.Document doc) {
    super(new W3CDom().namespaceAware(false).fromJsoup(doc));
  }

  public DocumentType getDoctype() {
    return node.getDoctype();
  }

  public DOMImplementation getImplementation() {
    return node.getImplementation();
  }

  public Element getDocumentElement() {
    return node.getDocumentElement();
  }

  public Element createElement(String tagName) {
    return node.createElement(tagName);
  }

  public DocumentFragment createDocumentFragment() {
    return node.createDocumentFragment();
  }

  public Text createTextNode(String data) {
    return node.createTextNode(data);
  }

  public Comment createComment(String data) {
    return node.createComment(data);
  }

  public CDATASection createCDATASection(String data) {
    return node.createCDATASection(data);
  }

  public ProcessingInstruction createProcessingInstruction(String target, String data) {
    return node.createProcessingInstruction(target, data);
  }

  public Attr createAttribute(String name) {
    return node.createAttribute(name);
  }

  public EntityReference createEntityReference(String name) {
    return node.createEntityReference(name);
  }

  /**
   * Under the DOM standard, "*" matches every element, and the list comes back in document order.
   */
  public NodeList getElementsByTagName(String tagname) {
    return node.getElementsByTagName(tagname);
  }

  /**
   * Under the DOM standard, importNode leaves importedNode where it is and returns a copy owned by
   * this document (a deep copy when deep is true), while adoptNode below moves the source node
   * itself into this document.
   */
  public Node importNode(Node importedNode, boolean deep) {
    return node.importNode(importedNode, deep);
  }

  public Element createElementNS(String namespaceURI, String qualifiedName) {
    return node.createElementNS(namespaceURI, qualifiedName);
  }

  public Attr createAttributeNS(String namespaceURI, String qualifiedName) {
    return node.createAttributeNS(namespaceURI, qualifiedName);
  }

  public NodeList getElementsByTagNameNS(String namespaceURI, String localName) {
    return node.getElementsByTagNameNS(namespaceURI, localName);
  }

  public Element getElementById(String elementId) {
    return node.getElementById(elementId);
  }

  public String getInputEncoding() {
    return node.getInputEncoding();
  }

  public String getXmlEncoding() {
    return node.getXmlEncoding();
  }

  public boolean getXmlStandalone() {
    return node.getXmlStandalone();
  }

  public void setXmlStandalone(boolean xmlStandalone) {
    node.setXmlStandalone(xmlStandalone);
  }

  public String getXmlVersion() {
    return node.getXmlVersion();
  }

  public void setXmlVersion(String xmlVersion) {
    node.setXmlVersion(xmlVersion);
  }

  public boolean getStrictErrorChecking() {
    return node.getStrictErrorChecking();
  }

  public void setStrictErrorChecking(boolean strictErrorChecking) {
    node.setStrictErrorChecking(strictErrorChecking);
  }

  public String getDocumentURI() {
    return node.getDocumentURI();
  }

  public void setDocumentURI(String documentURI) {
    node.setDocumentURI(documentURI);
  }

  public Node adoptNode(Node source) {
    return node.adoptNode(source);
  }

  /**
   * Results, exceptions and settings come from the converted document, so options set through its
   * DOMConfiguration affect only that tree.
   */
  public DOMConfiguration getDomConfig() {
    return node.getDomConfig();
  }

  public void normalizeDocument() {
    node.normalizeDocument();
  }

  public Node renameNode(Node n, String namespaceURI, String qualifiedName) {
    return node.renameNode(n, namespaceURI, qualifiedName);
  }
}
