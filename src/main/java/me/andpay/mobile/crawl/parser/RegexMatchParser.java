/*
 * Treats the expression as comma-separated substrings and stores "true" under the key only when
 * the input contains every one of them; otherwise the map stays empty.
 */
package me.andpay.mobile.crawl.parser;

import java.util.HashMap;
import java.util.Map;

import me.andpay.mobile.crawl.model.Finder;

public class RegexMatchParser implements Parser{

	@Override
	public Map<String, String> parseText(String inputText, Finder finder) {
		Map<String, String> parsedMap = new HashMap<String, String>();
		String expression = finder.getExpression();
		if(expression != null && !"".equals(expression)) {
			boolean matchStatus = true;
			// split drops trailing empty strings, so "a,b," checks only "a" and "b"; an empty
			// segment such as the middle one in "a,,b" is contained in any input.
			String[] contents = expression.split(",");
			
			for(String content : contents) {
				if(inputText.contains(content)) {
					continue;
				}else {
					matchStatus = false;
					// One missing substring already fails the whole match, so the loop stops
					// there.
					break;
				}
			}
			
			if(matchStatus) {
				parsedMap.put(finder.getKey(), String.valueOf(true));
			}
			return parsedMap;
		}
		return parsedMap;
	}

}
