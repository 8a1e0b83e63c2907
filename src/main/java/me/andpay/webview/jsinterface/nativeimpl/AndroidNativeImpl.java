/*
 * Contract for native handlers that perform an action requested by page JavaScript.
 */
package me.andpay.webview.jsinterface.nativeimpl;

import android.webkit.WebView;

import me.andpay.ti.util.JSONArray;

/**
 * 定义原生页面执行的具体操作
 */
public interface AndroidNativeImpl {

  public void invokeNative(WebView webView, String invokeId, String methodName, JSONArray paramJson);
}
