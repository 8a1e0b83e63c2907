package me.andpay.oem.kb.common.constant;

import android.app.Application;

import com.google.inject.Inject;

import me.andpay.timobileframework.mvc.context.TiContext;
import me.andpay.timobileframework.mvc.context.TiContextProvider;
import me.andpay.timobileframework.mvc.support.TiApplication;

/**
 * Injectable access to the application and its two shared contexts: the app context, which
 * lives as long as the process, and the app config, which is kept across runs.
 */
public class AposContext {

    @Inject
    private Application application;

    public Application getApplication() {
        return application;
    }

    public TiContext getAppContext() {
        return ((TiApplication) application).getContextProvider().provider(TiContextProvider.APP_CONTEXT);
    }

    public TiContext getAppConfig() {
        return ((TiApplication) application).getContextProvider().provider(TiContextProvider.APP_CONFIG);
    }
}
