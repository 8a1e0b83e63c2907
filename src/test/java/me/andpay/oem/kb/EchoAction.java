/*
 * Action under DOMAIN_NAME: `echo` passes the "text" parameter and its own thread to the request's
 * handler, then returns the text in the model; `fail` always throws.
 */
package me.andpay.oem.kb;

import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;

/**
 * An action for the dispatch tests, found by the dispatch center among the app's classes.
 */
@ActionMapping(domain = EchoAction.DOMAIN_NAME)
public class EchoAction extends MultiAction {

	public static final String DOMAIN_NAME = "/test/echo.action";

	public interface EchoCallback {
		void echoed(String text, Thread actionThread);
	}

	public ModelAndView echo(ActionRequest request) {
		String text = (String) request.getParameterValue("text");
		((EchoCallback) request.getHandler()).echoed(text, Thread.currentThread());
		ModelAndView modelAndView = new ModelAndView();
		modelAndView.addModelValue("text", text);
		return modelAndView;
	}

	public ModelAndView fail(ActionRequest request) {
		throw new IllegalStateException("no echo");
	}
}
