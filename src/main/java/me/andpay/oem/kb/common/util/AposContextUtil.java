/*
 * Fetches the app-config and app-context TiContext stores from the TiApplication's context
 * provider, given either a Context or an Application. The Context overloads cast the application
 * context to TiApplication and pass it to the Application overloads. Those return null for any
 * other Application type.
 */
package me.andpay.oem.kb.common.util;

import android.app.Application;
import android.content.Context;

import me.andpay.timobileframework.mvc.context.TiContext;
import me.andpay.timobileframework.mvc.context.TiContextProvider;
import me.andpay.timobileframework.mvc.support.TiApplication;

public class AposContextUtil {

	/**
	 * The cast runs before any instanceof check, so an application context that is not a
	 * TiApplication throws ClassCastException here instead of yielding null.
	 */
	public static TiContext getAppConfig(final Context context) {
		return getAppConfig((TiApplication) context.getApplicationContext());
	}

	public static TiContext getAppConfig(final Application application) {
		TiContext appConfig = null;
		if (application instanceof TiApplication) {
			TiApplication tiApp = (TiApplication) application;
			// 3: app config context
			appConfig = tiApp.getContextProvider().provider(TiContextProvider.APP_CONFIG);
		}
		return appConfig;
	}

	public static TiContext getAppContext(final Context context) {
		return getAppContext((TiApplication) context.getApplicationContext());
	}

	public static TiContext getAppContext(final Application application) {
		TiContext appContext = null;
		if (application instanceof TiApplication) {
			TiApplication tiApp = (TiApplication) application;
			// 1: app context
			appContext = tiApp.getContextProvider().provider(TiContextProvider.APP_CONTEXT);
		}
		return appContext;
	}

}
