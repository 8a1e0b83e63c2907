/*
 * Merges several XPath result sets into one, in list order. get returns the first non-null string,
 * scanning the sets in order. list and getElements concatenate every set's results into fresh
 * collections, so duplicates across sets are kept.
 */
package me.andpay.tools.xpath.xevaluator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.andpay.tools.xpath.XpathElements;

import org.jsoup.select.Elements;

public class CombiningDefaultXElements implements XpathElements{
  
  private List<XpathElements> elementsList;
  
  public CombiningDefaultXElements(List<XpathElements> elementsList){
    this.elementsList = elementsList;
  }

  public CombiningDefaultXElements(XpathElements ... elementsList){
    // Arrays.asList gives a fixed-size list backed by the varargs array.
    this.elementsList = Arrays.asList(elementsList);
  }
  
  public String get() {
    String s;
    for(XpathElements xElements : elementsList){
      if((s = xElements.get()) != null) return s;
    }
    
    return null;
  }

  public List<String> list() {
    
    List<String> ss = new ArrayList<String>();
    for(XpathElements xElements : elementsList){
      ss.addAll(xElements.list());
    }
    
    return ss;
  }

  public Elements getElements() {

    Elements elements = new Elements();
    for(XpathElements xElements : elementsList){
      elements.addAll(xElements.getElements());
    }
    return elements;
  }

}
