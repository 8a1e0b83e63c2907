/*
 * Keeps a static registry of AopProcessor instances and hands each intercepted call (target
 * object, action name, arguments) to every registered one.
 */
package me.andpay.ma.aop.api;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class AopProcessCenter {
	
	private static Map<String, AopProcessor> aopProcessorMap = new HashMap<String, AopProcessor>();
	
	public static void proceed(Object obj, String act, Object[] params) {
		Collection<AopProcessor> processors = aopProcessorMap.values();
		for (AopProcessor processor : processors) {
			try {
				// Exceptions are swallowed so one failing processor cannot stop the rest; the
				// order follows the HashMap.
				processor.proceed(obj, act, params);				
			} catch (Exception e) {			
			}
			
		}
	}

	public static void registerAopProcessor(AopProcessor processor) {
		if (processor != null) {
			// Keyed by class name, so a second instance of the same class replaces the first.
			aopProcessorMap.put(processor.getClass().getName(), processor);
		}
	}
	
}
