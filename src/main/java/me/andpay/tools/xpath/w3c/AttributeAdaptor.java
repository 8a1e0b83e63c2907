/*
 * Presents one jsoup attribute as a W3C Attr: the constructor looks up the attribute with the same
 * key on a W3C copy of its element, and each Attr method forwards to that node.
 */
package me.andpay.tools.xpath.w3c;

import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Element;
import org.w3c.dom.Attr;
import org.w3c.dom.TypeInfo;

/**
 * A jsoup attribute of the given element as a W3C attribute node of that element.
 */
class AttributeAdaptor extends DelegatingNode<Attr> implements Attr {

  AttributeAdaptor(Attribute attribute, Element jsoupElement) {
    // The conversion runs again for every construction, so each adaptor's attribute lives in a
    // separate copy of the document.
    super(convert(jsoupElement).getAttributeNode(attribute.getKey()));
  }

  public String getName() {
    return node.getName();
  }

  public boolean getSpecified() {
    return node.getSpecified();
  }

  public String getValue() {
    return node.getValue();
  }

  public void setValue(String value) {
    node.setValue(value);
  }

  public org.w3c.dom.Element getOwnerElement() {
    return node.getOwnerElement();
  }

  public TypeInfo getSchemaTypeInfo() {
    return node.getSchemaTypeInfo();
  }

  public boolean isId() {
    return node.isId();
  }
}
