package me.andpay.timobileframework.util;

import android.content.Context;

import roboguice.RoboGuice;
import roboguice.util.RoboContext;

/**
 * Gets objects from the RoboGuice injector outside injected classes.
 */
public class RoboGuiceUtil {

	/**
	 * The instance the injector of the given context provides for the type. A context that is not
	 * RoboGuice's, as a broadcast receiver gets, is served by the application's injector.
	 */
	public static <T> T getInjectObject(Class<T> type, Context context) {
		if (!(context instanceof RoboContext)) {
			context = context.getApplicationContext();
		}
		return RoboGuice.getInjector(context).getInstance(type);
	}
}
