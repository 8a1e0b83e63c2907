package me.andpay.oem.kb.common.webview.util;

import android.app.Activity;

import me.andpay.oem.kb.common.webview.WebViewActivity;

public class RepayCardUtil {

    /**
     * Does nothing when the activity is not a WebViewActivity.
     */
    public static void getZhima(Activity mActivity) {
        if (mActivity instanceof WebViewActivity) {
            WebViewActivity webViewActivity = (WebViewActivity) mActivity;
            webViewActivity.getZhima();
        }
    }

    /**
     * Callers must pass a WebViewActivity; any other activity throws ClassCastException.
     */
    public static void getContact(Activity activity) {
        WebViewActivity webViewActivity = (WebViewActivity) activity;
        webViewActivity.getContact();
    }
}
