/*
 * Static entry points for XPath over jsoup. Each select parses the expression with XpathParser and
 * evaluates it at once. compile returns the parsed evaluator so one expression can be reused
 * across elements. The convert methods wrap jsoup nodes as W3C DOM views through NodeAdaptors.
 */
package me.andpay.tools.xpath;

import me.andpay.tools.xpath.w3c.NodeAdaptors;
import me.andpay.tools.xpath.xevaluator.XpathParser;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.w3c.dom.Document;

public class XpathSoup {

  public static XpathElements select(Element element, String xpathStr){
    
    XPathEvaluator xpe = XpathParser.parse(xpathStr);
    return xpe.evaluate(element);
  }

  public static XpathElements select(String html, String xpathStr){

    XPathEvaluator xpe = XpathParser.parse(xpathStr);
    // Jsoup.parse yields a full Document, so evaluation starts at the document node.
    return xpe.evaluate(Jsoup.parse(html));
  }

  public static XPathEvaluator compile(String xpathStr){
    return XpathParser.parse(xpathStr);
  }

  public static org.w3c.dom.Element convertElement(Element element){
    return NodeAdaptors.getElement(element);
  }

  public static Document convertDocument(org.jsoup.nodes.Document document){
    return NodeAdaptors.getDocument(document);
  }
}
