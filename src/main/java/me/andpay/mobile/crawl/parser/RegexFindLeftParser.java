/*
 * Stores the text before the first regex match under the finder's key; if nothing matches, the map
 * stays empty.
 */
package me.andpay.mobile.crawl.parser;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.andpay.mobile.crawl.model.Finder;

public class RegexFindLeftParser implements Parser {

	@Override
	public Map<String, String> parseText(String inputText, Finder finder) {
		Map<String, String> parsedMap = new HashMap<String, String>();
		
		Pattern p = Pattern.compile(finder.getExpression());
		
		Matcher m = p.matcher(inputText);
		
		if(m.find()) {
			// A match at index 0 stores an empty string; for example, pattern "ab" on "abc" stores
			// "".
			parsedMap.put(finder.getKey(), inputText.substring(0, m.start()));
		}
		return parsedMap;
	}

	
}
