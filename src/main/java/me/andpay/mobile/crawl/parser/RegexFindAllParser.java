/*
 * Joins every match of the finder's regex in the input and stores the result under the finder's
 * key.
 */
package me.andpay.mobile.crawl.parser;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.andpay.mobile.crawl.model.Finder;

public class RegexFindAllParser implements Parser{

	@Override
	public Map<String, String> parseText(String inputText, Finder finder) {
		Map<String, String> parsedMap = new HashMap<String, String>();
		
		Pattern p = Pattern.compile(finder.getExpression());
		
		Matcher m = p.matcher(inputText);
		
		StringBuffer parsedText = new StringBuffer();
		
		while(m.find()) {
			parsedText.append(m.group());
		}
		// With no match nothing is stored and the map stays empty; for example, pattern \d+ on
		// "a12b3" stores "123".
		if(parsedText.length() > 0) {
			parsedMap.put(finder.getKey(), parsedText.toString());
		}
		
		return parsedMap;
	}

}
