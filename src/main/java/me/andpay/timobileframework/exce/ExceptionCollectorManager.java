/*
 * A process-wide singleton that forwards an action's exception, with a map built from its request,
 * to the collector set last.
 */
package me.andpay.timobileframework.exce;

import java.util.LinkedHashMap;
import java.util.Map;

import me.andpay.timobileframework.mvc.action.ActionRequest;

/**
 * Hands the errors of actions to the collector that the app sets.
 */
public class ExceptionCollectorManager {

	private static final ExceptionCollectorManager INSTANCE = new ExceptionCollectorManager();

	private volatile ExceptionCollector exceptionCollector;

	public static ExceptionCollectorManager getInstance() {
		return INSTANCE;
	}

	public void setExceptionCollector(ExceptionCollector exceptionCollector) {
		this.exceptionCollector = exceptionCollector;
	}

	public void collectException(Throwable exception, ActionRequest request) {
		// Reads the volatile field once, so a concurrent setExceptionCollector cannot clear it
		// between the null check and the call.
		ExceptionCollector collector = exceptionCollector;
		if (collector == null) {
			return;
		}
		Map<String, Object> metaData = new LinkedHashMap<String, Object>();
		// With a null request the collector still gets the exception, with an empty map.
		if (request != null) {
			metaData.put("domain", request.getDomain());
			metaData.put("action", request.getAction());
			metaData.put("parameters", request.getParameters());
		}
		collector.collectException(exception, metaData);
	}
}
