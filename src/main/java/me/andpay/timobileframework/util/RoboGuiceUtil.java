package me.andpay.timobileframework.util;

import android.content.Context;

import roboguice.RoboGuice;

/**
 * Gets objects from the RoboGuice injector outside injected classes.
 */
public class RoboGuiceUtil {

	/**
	 * The instance the injector of the given context provides for the type.
	 */
	public static <T> T getInjectObject(Class<T> type, Context context) {
		return RoboGuice.getInjector(context).getInstance(type);
	}
}
