/*
 * Common contract that turns input text into key/value results, driven by a Finder.
 */
package me.andpay.mobile.crawl.parser;

import java.util.Map;

import me.andpay.mobile.crawl.model.Finder;

public interface Parser {
	
	public Map<String,String> parseText(String inputText, Finder finder);

}
