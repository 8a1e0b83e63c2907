/*
 * Sends each Finder to a parser chosen by its type string and collects the results into a
 * CrawlResponse. parseHtmlText runs the error finders and then the parse finders over the same
 * text, filling the error map and the parsed map; parseErrorMsg runs only the error finders.
 * isParseSuccess then judges a response: it needs no errors, a non-empty parsed map, and the key
 * of every parse finder present, including nested subfinders. XPathFilterParser calls back into
 * parseInputText, so finders can nest to any depth.
 */
package me.andpay.mobile.crawl.utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.andpay.mobile.crawl.model.CrawlRequest;
import me.andpay.mobile.crawl.model.CrawlResponse;
import me.andpay.mobile.crawl.model.Finder;
import me.andpay.mobile.crawl.parser.NoExpressionParser;
import me.andpay.mobile.crawl.parser.Parser;
import me.andpay.mobile.crawl.parser.RegexFindAllParser;
import me.andpay.mobile.crawl.parser.RegexFindLeftParser;
import me.andpay.mobile.crawl.parser.RegexFindRightParser;
import me.andpay.mobile.crawl.parser.RegexMatchParser;
import me.andpay.mobile.crawl.parser.XPathFilterParser;
import me.andpay.mobile.crawl.parser.XPathListParser;
import me.andpay.mobile.crawl.parser.XPathOneParser;

public class ParseUtil {
	/**
	 * Parser instances with no fields, keyed by finder type; the map is filled once when the class
	 * loads and is only read afterwards.
	 */
	private static final Map<String, Parser> finderParserMap = new HashMap<String, Parser>();
	static {
		finderParserMap.put("noExpression", new NoExpressionParser());
		finderParserMap.put("xPathOne", new XPathOneParser());
		finderParserMap.put("xPathList", new XPathListParser());
		finderParserMap.put("xPathFilter", new XPathFilterParser());
		finderParserMap.put("regexMatch", new RegexMatchParser());
		// The key is spelled "regexFindALL" with upper-case ALL, so a finder's type must match
		// that spelling exactly.
		finderParserMap.put("regexFindALL", new RegexFindAllParser());
		finderParserMap.put("regexFindLeft", new RegexFindLeftParser());
		finderParserMap.put("regexFindRight", new RegexFindRightParser());
	}
	
	public static Map<String, String> parseInputText(String inputText, Finder finder) {
		// An unknown or null type gets null from the map, and the call then throws
		// NullPointerException.
		return finderParserMap.get(finder.getType()).parseText(inputText, finder);
	}
	
	/**
	 * 解析html文本
	 * @param crawlRequest
	 * @param inputText
	 * @param crawlResponse
	 */
	public static void parseHtmlText(CrawlRequest crawlRequest, String inputText, CrawlResponse crawlResponse) {
		// Error finders run first; setErrorMap is called only when at least one of them found
		// something.
		Map<String, String> errorCodeMap = new HashMap<String, String>();
		List<Finder> errorFinderList = crawlRequest.getErrorFinders();
		
		if(errorFinderList != null && errorFinderList.size() > 0) {
			for(Finder finder : errorFinderList) {
				Map<String, String> findMap = parseInputText(inputText, finder);
				if(findMap != null) {
					// putAll lets a later finder overwrite an earlier finder's value under the
					// same key.
					errorCodeMap.putAll(findMap);
				}
			}
			
			if(!errorCodeMap.isEmpty()) {
				crawlResponse.setErrorMap(errorCodeMap);
			}
		}
		
		// Parse finders run even when errors were found; isParseSuccess weighs both maps
		// afterwards.
		Map<String, String> parsedMap = new HashMap<String, String>();
		List<Finder> finderList = crawlRequest.getParseFinders();
		
		if(finderList != null && finderList.size() > 0) {
			for(Finder finder : finderList) {
				Map<String, String> findMap = parseInputText(inputText, finder);
				if(findMap != null) {
					parsedMap.putAll(findMap);
				}
			}
			
			if(!parsedMap.isEmpty()) {
				crawlResponse.setParsedMap(parsedMap);
			}
		}
	}
	
	/**
	 * 解析错误信息
	 * @param crawlRequest
	 * @param inputText
	 * @param crawlResponse
	 */
	public static void parseErrorMsg(CrawlRequest crawlRequest, String inputText, CrawlResponse crawlResponse) {
		// Runs the same error pass as the first half of parseHtmlText, without the parse finders.
		Map<String, String> errorCodeMap = new HashMap<String, String>();
		List<Finder> errorFinderList = crawlRequest.getErrorFinders();
		
		if(errorFinderList != null && errorFinderList.size() > 0) {
			for(Finder finder : errorFinderList) {
				Map<String, String> findMap = parseInputText(inputText, finder);
				if(findMap != null) {
					errorCodeMap.putAll(findMap);
				}
			}
			
			if(!errorCodeMap.isEmpty()) {
				crawlResponse.setErrorMap(errorCodeMap);
			}
		}
	}
	
	/**
	 * 判断解析是否成功
	 * @param crawlRequest
	 * @param crawlResponse
	 * @return
	 */
	public static boolean isParseSuccess(CrawlRequest crawlRequest, CrawlResponse crawlResponse) {
		// Fails at once when any error was recorded or nothing was parsed; for example, an error
		// map {code=E1} gives false whatever was parsed.
		if((crawlResponse.getErrorMap() != null && crawlResponse.getErrorMap().size() > 0)
				 || (crawlResponse.getParsedMap() == null || crawlResponse.getParsedMap().size() < 1)) {
			return false;
		} else {
			List<Finder> finderList = crawlRequest.getParseFinders();
			// When the parsed map is non-empty but no parse finders are configured, no key check
			// is needed.
			if(finderList == null || finderList.size() < 1) {
				return true;
			}
			for(Finder finder : finderList) {
				// Every top-level parse finder must have its whole key tree present, so one
				// missing key fails the whole parse.
				if(!containFinderKey(finder, crawlResponse.getParsedMap())) {
					return false;
				}
			}
		}
		return true;
	}
	
	
	/**
	 * True only when the finder's key, and the keys of all its subfinders at any depth, are
	 * present in the map. An xPathFilter finder stores no key of its own, so only its
	 * subfinders are checked.
	 */
	private static boolean containFinderKey(Finder finder, Map<String, String> parsedMap) {
		boolean containKey = false;
		containKey = "xPathFilter".equals(finder.getType()) || parsedMap.containsKey(finder.getKey());
		
		if(finder.getSubFinders() != null && finder.getSubFinders().size()> 0) {
			for(Finder subFinder : finder.getSubFinders()) {
				// Once containKey is false it stays false, because && short-circuits and skips the
				// recursive check; for example, subfinders A present, B missing and C present give
				// false from B onward.
				if(containKey && containFinderKey(subFinder, parsedMap)) {
					containKey = true;
				}else {
					containKey = false;
				}
			}
		}
		return containKey;
		
	}
}
