/*
 * Selects fragments from the input with an XPath expression, then runs each subfinder on every
 * fragment through ParseUtil and merges all their results into one map.
 */
package me.andpay.mobile.crawl.parser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.andpay.mobile.crawl.model.Finder;
import me.andpay.mobile.crawl.utils.ParseUtil;
import me.andpay.tools.xpath.XpathSoup;

public class XPathFilterParser implements Parser{

	@Override
	public Map<String, String> parseText(String inputText, Finder finder) {
		Map<String, String> parsedMap = new HashMap<String, String>();
		// This finder stores no key of its own, so without subfinders there is nothing to extract
		// and the map is returned empty.
		if(finder.getSubFinders() == null || finder.getSubFinders().size() < 1) {
			return parsedMap;
		}
		List<String> filterTextList = XpathSoup.select(inputText, finder.getExpression()).list();
		
		for(String filterText : filterTextList) {
			for(Finder childFinder : finder.getSubFinders()) {
				Map<String, String> childParsedMap = ParseUtil.parseInputText(filterText, childFinder);
				if(childParsedMap != null && childParsedMap.size() > 0) {
					// A later fragment overwrites earlier values for the same key, so the last
					// fragment wins.
					parsedMap.putAll(childParsedMap);
				}
			}
		}
		
		return parsedMap;
	}

}
