/*
 * Stores the single value selected by the finder's XPath expression under its key; a null or
 * whitespace-only value leaves the map empty.
 */
package me.andpay.mobile.crawl.parser;

import java.util.HashMap;
import java.util.Map;

import me.andpay.mobile.crawl.model.Finder;
import me.andpay.tools.xpath.XpathSoup;

public class XPathOneParser implements Parser{

	@Override
	public Map<String, String> parseText(String inputText, Finder finder) {
		Map<String, String> parsedMap = new HashMap<String, String>();
		
		String value = XpathSoup.select(inputText, finder.getExpression()).get();
		
		
		if(value != null && !value.trim().equals("")) {
			parsedMap.put(finder.getKey(), value);
		}
		
		return parsedMap;
	}

	
}
