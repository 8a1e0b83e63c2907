/*
 * Factory methods that wrap jsoup nodes, node lists and attributes in W3C DOM adaptor objects.
 * Each returns null instead of a wrapper when an argument is null. The list and map factories also
 * return null for an empty collection, so callers must test for null rather than for a zero-length
 * result.
 */
package me.andpay.tools.xpath.w3c;

import java.util.List;

import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Attributes;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class NodeAdaptors {

  public static Node getNode(org.jsoup.nodes.Node node){
    // Non-element jsoup nodes, such as text or comment nodes, also map to null, because only
    // elements have an adaptor here.
    return node == null || !(node instanceof Element) 
        ? null : new ElementAdaptor((Element) node);
  }

  public static org.w3c.dom.Element getElement(Element element){
    return element == null ? null : new ElementAdaptor(element);
  }

  public static Document getDocument(org.jsoup.nodes.Document doc){
    return doc == null ? null : new DocumentAdaptor(doc);
  }

  public static NodeList getNodeList(Elements elements){
    return elements == null || elements.size() == 0 ? null
              : new NodeListAdaptor(elements);
  }

  public static NodeList getNodeList(List<org.jsoup.nodes.Node> elements){
    return elements == null || elements.size() == 0 ? null
        : new NodeListAdaptor(elements);
  }

  public static Attr getAttr(Attribute attribute, Element jsoupElement){
    return attribute == null || jsoupElement == null 
          ? null : new AttributeAdaptor(attribute, jsoupElement);
  }


  public static NamedNodeMap getNamedNodeMap(List<? extends Node> list){
    return list == null || list.size() == 0 ? null 
        : new NamedNodeMapAdaptor(list);
  }

  public static List<Attr> getAttributes(Attributes attrs, Element jsoupElement){
    return attrs == null || jsoupElement == null 
            ? null
            : new AttributesAdaptor(attrs, jsoupElement).get();

  }
}
