/*
 * Stores the text after the end of the first regex match under the finder's key; if nothing
 * matches, the map stays empty.
 */
package me.andpay.mobile.crawl.parser;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.andpay.mobile.crawl.model.Finder;

public class RegexFindRightParser implements Parser {

	@Override
	public Map<String, String> parseText(String inputText, Finder finder) {
		Map<String, String> parsedMap = new HashMap<String, String>();
		
		Pattern p = Pattern.compile(finder.getExpression());
		
		Matcher m = p.matcher(inputText);
		
		if(m.find()) {
			// For example, pattern ":" on "id:42" stores "42"; a match at the very end of the
			// input stores an empty string.
			parsedMap.put(finder.getKey(), inputText.substring(m.end()));
		}
		return parsedMap;
	}

	
}
