/*
 * Receives each intercepted call: the target object, the action name and its arguments.
 */
package me.andpay.ma.aop.api;

public interface AopProcessor {
	
	public void proceed(Object obj, String act, Object[] params);

}
