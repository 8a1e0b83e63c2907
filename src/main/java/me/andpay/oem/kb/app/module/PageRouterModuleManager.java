/*
 * Loads the PageRouterModule with the app code and the converted action of the common web view
 * activity, then registers a GlobalActionNameInterceptor as its router controller. openWithRoute
 * fetches the module already loaded, so load must run before it.
 */
package me.andpay.oem.kb.app.module;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import me.andpay.ma.module.ModuleManager;
import me.andpay.ma.module.app.ModuleApp;
import me.andpay.ma.pagerouter.api.PageRouterModule;
import me.andpay.oem.kb.common.route.GlobalActionNameInterceptor;
import me.andpay.oem.kb.common.util.AppUtil;
import me.andpay.oem.kb.common.util.IntentUtil;

public class PageRouterModuleManager {

    public static void load() {
        Map param = new HashMap();
        // The app code here is resolved from the package name, while the other loaders pass the
        // ModuleApp instance.
        param.put("appCode", AppUtil.getAppCodeByPackageName(ModuleApp.getModuleApp().getPackageName()));
        param.put("common_web_route_action", IntentUtil.convertAction(ModuleApp.getModuleApp(), "common.webview.WebViewActivity"));
        PageRouterModule pageRouterModule = ModuleManager.loadModule(PageRouterModule.class, param);
        pageRouterModule.registerRouterController(new GlobalActionNameInterceptor(ModuleApp.getModuleApp()));
    }

    public static void openWithRoute(Context context, String route, Map<String, String> dataMap) {
        PageRouterModule pageRouterModule = ModuleManager.getModule(PageRouterModule.class);
        pageRouterModule.openWithRoute(context, route, dataMap);
    }

}
