package me.andpay.timobileframework.mvc.context;

import java.util.Map;

/**
 * A store of named values for one scope: scope 1 is the app context, kept in memory; scope 3 the
 * app config, kept across restarts as strings.
 */
public interface TiContext {

	Object getAttribute(String name);

	void setAttribute(String name, Object value);

	/**
	 * Sets every entry of the map; a null value removes its name.
	 */
	void setAttribute(Map<String, Object> attributes);

	void removeAttribute(String name);

	/**
	 * Removes every value of this scope.
	 */
	void inValidate();
}
