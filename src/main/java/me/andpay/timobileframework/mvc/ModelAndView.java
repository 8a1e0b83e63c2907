package me.andpay.timobileframework.mvc;

import java.util.HashMap;
import java.util.Map;

/**
 * The values an action hands back to its after-process handler.
 */
public class ModelAndView {

	private final Map<String, Object> model = new HashMap<String, Object>();

	public void addModelValue(String name, Object value) {
		model.put(name, value);
	}

	public Object getValue(String name) {
		return model.get(name);
	}
}
