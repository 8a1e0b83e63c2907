package me.andpay.timobileframework.mvc;

import java.util.Map;

/**
 * A piece of work fired from a screen: the action domain and method to run, the data to submit and
 * the handler that the action calls back.
 */
public interface EventRequest {

	enum Pattern {
		/** The action runs off the main thread; its callbacks come back on the main thread. */
		async
	}

	EventRequest open(String domain, String action, Pattern pattern);

	Map<String, Object> getSubmitData();

	EventRequest callBack(Object handler);

	void submit();

	/**
	 * Adds the given values to the submitted data, then submits.
	 */
	void submit(Map<String, Object> submitData);
}
