package me.andpay.tools.xpath.w3c;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Attributes;
import org.jsoup.nodes.Element;
import org.w3c.dom.Attr;

/**
 * The attributes of a jsoup element as W3C attribute nodes, in the element's order.
 */
class AttributesAdaptor {

  private Attributes attributes;

  private Element jsoupElement;

  AttributesAdaptor(Attributes attributes, Element jsoupElement) {
    this.attributes = attributes;
    this.jsoupElement = jsoupElement;
  }

  List<Attr> get() {
    List<Attr> attrs = new ArrayList<Attr>();
    for (Attribute attribute : attributes) {
      attrs.add(new AttributeAdaptor(attribute, jsoupElement));
    }
    return attrs;
  }
}
