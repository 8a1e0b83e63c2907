package me.andpay.timobileframework.mvc.form.android;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The registry of widget value getters: one getter per getter class, so registering the same kind
 * again replaces the earlier instance.
 */
public class WidgetValueGetterContainer {

	private static final Map<Class<?>, WidgetValueGetter> GETTERS =
			new ConcurrentHashMap<Class<?>, WidgetValueGetter>();

	public static void registeGetter(WidgetValueGetter getter) {
		GETTERS.put(getter.getClass(), getter);
	}
}
