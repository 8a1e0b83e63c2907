package me.andpay.mobile.crawl.model;

import java.util.List;
import java.util.Map;

/**
 * What a web page asks the app to fetch and how to read the answer: the HTTP request (url,
 * method, headers, body) and the finders applied to the returned text. Arrives as JSON.
 */
public class CrawlRequest {

	private String url;

	/**
	 * "GET" when blank; otherwise the HTTP method, e.g. "POST".
	 */
	private String method;

	private Map<String, String> headers;

	/**
	 * The request body, sent with the Content-Type header (a form when none is given).
	 */
	private String body;

	/**
	 * Looked for first; any match means the page answered with an error.
	 */
	private List<Finder> errorFinders;

	private List<Finder> parseFinders;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public Map<String, String> getHeaders() {
		return headers;
	}

	public void setHeaders(Map<String, String> headers) {
		this.headers = headers;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public List<Finder> getErrorFinders() {
		return errorFinders;
	}

	public void setErrorFinders(List<Finder> errorFinders) {
		this.errorFinders = errorFinders;
	}

	public List<Finder> getParseFinders() {
		return parseFinders;
	}

	public void setParseFinders(List<Finder> parseFinders) {
		this.parseFinders = parseFinders;
	}
}
