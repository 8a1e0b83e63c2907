/*
 * Clears WebView cookies through WebViewUtil and reports to the DCS module. Each call sends a
 * start event before clearing.
 */
package me.andpay.oem.kb.common.util;

import android.content.Context;
import android.webkit.ValueCallback;

import java.util.HashMap;
import java.util.Map;

import me.andpay.ma.dcs.api.DcsModule;
import me.andpay.ma.module.ModuleManager;
import me.andpay.webview.util.WebViewUtil;

/**
 * WebView Cookie相关工具类
 */
public class WebViewCookieUtil {

    /**
     * 清除当前WebView下所有Cookie
     * @param context
     * @param callback
     */
    public static void removeAllCookie(Context context, ValueCallback<Boolean> callback) {
        ModuleManager.getModule(DcsModule.class).sendEvent("u_webview_clearAllCookie_start", null);
        // A default callback is used only when the caller passes none. It reports the outcome as a
        // success event with clearResult "true" or "false". A caller's own callback replaces it,
        // and then no success event is sent.
        callback = callback != null ? callback : new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
                Map<String, String> dataMap = new HashMap<>();
                dataMap.put("clearResult", String.valueOf(value));
                ModuleManager.getModule(DcsModule.class).sendEvent("u_webview_clearAllCookie_success", dataMap);
            }
        };
        WebViewUtil.removeAllCookie(context, callback);
    }

    /**
     * 移除当前WebView下的所有 Session Cookie
     * @param context
     * @param callback
     */
    public static void removeAllSessionCookie(Context context, ValueCallback<Boolean> callback) {
        ModuleManager.getModule(DcsModule.class).sendEvent("u_webview_clearSessionCookie_start", null);
        // No default callback here: the caller's callback, null included, goes to WebViewUtil
        // unchanged, and no success event is sent.
        WebViewUtil.removeAllSessionCookie(context, callback);
    }
}
