package me.andpay.timobileframework.mvc.action;

/**
 * The base of the action classes: each public method {@code ModelAndView name(ActionRequest)} is an
 * action of the class's {@link ActionMapping} domain.
 */
public abstract class MultiAction {
}
