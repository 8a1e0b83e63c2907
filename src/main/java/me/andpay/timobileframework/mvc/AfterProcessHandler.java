package me.andpay.timobileframework.mvc;

import me.andpay.timobileframework.bugsense.ThrowableInfo;

/**
 * A handler that the dispatch center calls on the main thread once the action is over: with the
 * action's result, or with what it threw.
 */
public interface AfterProcessHandler {

	void afterRequest(ModelAndView modelAndView);

	void processThrowable(ThrowableInfo throwableInfo);
}
