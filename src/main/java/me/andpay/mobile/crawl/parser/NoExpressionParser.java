/*
 * Returns the whole input text unchanged under the finder's key and ignores any expression, so the
 * map always holds exactly one entry.
 */
package me.andpay.mobile.crawl.parser;

import java.util.HashMap;
import java.util.Map;

import me.andpay.mobile.crawl.model.Finder;

public class NoExpressionParser implements Parser{

	@Override
	public Map<String, String> parseText(String inputText, Finder finder) {
		Map<String, String> parsedMap = new HashMap<String, String>();
		
		parsedMap.put(finder.getKey(), inputText);
		
		return parsedMap;
	}

}
