package me.andpay.timobileframework.mvc.action;

import java.util.Map;

import me.andpay.timobileframework.mvc.context.TiContext;
import me.andpay.timobileframework.mvc.context.TiContextProvider;

/**
 * What an action method gets: the submitted parameters, the handler to call back and the contexts.
 */
public class ActionRequest {

	private final String domain;

	private final String action;

	private final Map<String, Object> parameters;

	private final Object handler;

	private final TiContextProvider contextProvider;

	public ActionRequest(String domain, String action, Map<String, Object> parameters, Object handler,
			TiContextProvider contextProvider) {
		this.domain = domain;
		this.action = action;
		this.parameters = parameters;
		this.handler = handler;
		this.contextProvider = contextProvider;
	}

	public Object getParameterValue(String name) {
		return parameters.get(name);
	}

	/**
	 * The handler given to the request; calls to its callback interfaces run on the main thread.
	 */
	public Object getHandler() {
		return handler;
	}

	public TiContext getContext(int scope) {
		return contextProvider.provider(scope);
	}

	public String getDomain() {
		return domain;
	}

	public String getAction() {
		return action;
	}

	public Map<String, Object> getParameters() {
		return parameters;
	}
}
