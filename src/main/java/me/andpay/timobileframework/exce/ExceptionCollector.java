package me.andpay.timobileframework.exce;

import java.util.Map;

/**
 * Receives what an action threw, with the request's domain, action and parameters.
 */
public interface ExceptionCollector {

	void collectException(Throwable exception, Map dispatchActionMetaData);
}
