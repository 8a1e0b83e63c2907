package me.andpay.timobileframework.mvc.support;

import android.app.Activity;

import me.andpay.timobileframework.mvc.context.TiContext;
import me.andpay.timobileframework.mvc.context.TiContextProvider;

/**
 * A plain Activity of a TiApplication that reaches the application's contexts: the app context
 * (this run's values) and the app config (values kept across runs).
 */
public class TiActivity extends Activity {

	public TiContext getAppContext() {
		return ((TiApplication) getApplication()).getContextProvider().provider(TiContextProvider.APP_CONTEXT);
	}

	public TiContext getAppConfig() {
		return ((TiApplication) getApplication()).getContextProvider().provider(TiContextProvider.APP_CONFIG);
	}
}
