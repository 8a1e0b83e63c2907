/*
 * Joins all values selected by the XPath expression with commas and stores them under the finder's
 * key unless the joined text is blank.
 */
package me.andpay.mobile.crawl.parser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.andpay.mobile.crawl.model.Finder;
import me.andpay.tools.xpath.XpathSoup;

public class XPathListParser implements Parser{

	@Override
	public Map<String, String> parseText(String inputText, Finder finder) {
		Map<String, String> parsedMap = new HashMap<String, String>();
		
		List<String> valueList = XpathSoup.select(inputText, finder.getExpression()).list();
		
		String valueStr = "";
		
		if(valueList != null) {
			
			for(String value : valueList) {
				valueStr += value;
				valueStr +=  ",";
			}
			
			if(valueStr.length() > 0) {
				// Removes the comma added after the last value; for example, values a and b give
				// "a,b".
				valueStr = valueStr.substring(0, valueStr.length()-1);
			}
		}
		
		// A null or empty list leaves the string empty, so no entry is added.
		if(valueStr != null && !valueStr.trim().equals("")) {
			parsedMap.put(finder.getKey(), valueStr);
		}
		
		return parsedMap;
	}

}
