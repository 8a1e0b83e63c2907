package me.andpay.mobile.crawl.model;

import java.util.Map;

/**
 * The outcome of a crawl, returned to the page as JSON: whether every parse finder found its
 * value, what the error and parse finders found, and the fetched text itself.
 */
public class CrawlResponse {

	private boolean success;

	private Map<String, String> errorMap;

	private Map<String, String> parsedMap;

	private String originalText;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public Map<String, String> getErrorMap() {
		return errorMap;
	}

	public void setErrorMap(Map<String, String> errorMap) {
		this.errorMap = errorMap;
	}

	public Map<String, String> getParsedMap() {
		return parsedMap;
	}

	public void setParsedMap(Map<String, String> parsedMap) {
		this.parsedMap = parsedMap;
	}

	public String getOriginalText() {
		return originalText;
	}

	public void setOriginalText(String originalText) {
		this.originalText = originalText;
	}
}
