/*
 * Collects a request's target, data and callback handler, then passes itself to the dispatch
 * center, which copies what it needs and runs the action. Its setters return this, so calls chain:
 * open, fill getSubmitData, callBack, then submit.
 */
package me.andpay.timobileframework.mvc;

import java.util.HashMap;
import java.util.Map;

import me.andpay.timobileframework.mvc.action.DispatchCenter;
import me.andpay.timobileframework.mvc.context.TiContextProvider;

/**
 * The request that screens build: submit hands it to the dispatch center.
 */
public class AndroidEventRequest implements EventRequest {

	private final DispatchCenter center;

	private final TiContextProvider contextProvider;

	/**
	 * Filled in place by callers through getSubmitData, or merged by submit(Map); dispatch copies
	 * it, so changes made after submit don't reach the action.
	 */
	private final Map<String, Object> submitData = new HashMap<String, Object>();

	private String domain;

	private String action;

	private Pattern pattern;

	private Object handler;

	public AndroidEventRequest(DispatchCenter center, TiContextProvider contextProvider) {
		this.center = center;
		this.contextProvider = contextProvider;
	}

	public EventRequest open(String domain, String action, Pattern pattern) {
		this.domain = domain;
		this.action = action;
		this.pattern = pattern;
		return this;
	}

	public Map<String, Object> getSubmitData() {
		return submitData;
	}

	public EventRequest callBack(Object handler) {
		this.handler = handler;
		return this;
	}

	public void submit() {
		center.dispatch(this);
	}

	/**
	 * putAll overwrites keys already present, so a value passed here wins over an earlier one of
	 * the same name.
	 */
	public void submit(Map<String, Object> submitData) {
		this.submitData.putAll(submitData);
		submit();
	}

	public String getDomain() {
		return domain;
	}

	public String getAction() {
		return action;
	}

	public Pattern getPattern() {
		return pattern;
	}

	public Object getHandler() {
		return handler;
	}

	public TiContextProvider getContextProvider() {
		return contextProvider;
	}
}
