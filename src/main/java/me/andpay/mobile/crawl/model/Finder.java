package me.andpay.mobile.crawl.model;

import java.util.List;

/**
 * One extraction rule of a crawl: the parser named by type applies expression to the text and
 * stores what it finds under key. Filter rules hand each selected part on to their subFinders.
 */
public class Finder {

	/**
	 * A parser name, e.g. "xPathOne", "regexFindALL" (see ParseUtil).
	 */
	private String type;

	private String key;

	private String expression;

	private List<Finder> subFinders;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	public List<Finder> getSubFinders() {
		return subFinders;
	}

	public void setSubFinders(List<Finder> subFinders) {
		this.subFinders = subFinders;
	}
}
