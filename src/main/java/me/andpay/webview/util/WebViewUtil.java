/*
 * Wraps the WebView CookieManager to set, read and clear cookies, and hides the split between
 * Lollipop and later (flush, with removals run on the main thread and finished through callbacks)
 * and older releases (a CookieSyncManager created before use and synced after changes). The
 * save-and-restore overloads clear cookies first, then re-add one cookie from the removal
 * callback, so it is not lost to the removal it follows.
 */
package me.andpay.webview.util;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;

import java.net.URI;

import me.andpay.mobile.eventbus.AMBlock;
import me.andpay.mobile.eventbus.AMDispatchTools;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.util.LogUtil;

public class WebViewUtil {

    private static String TAG = WebViewUtil.class.getName();

    public static void addCookie(Context context, String domain, String cookie) {
        // A blank domain or cookie makes this a no-op, so restoring after a clear is skipped when
        // nothing was saved.
        if (StringUtil.isBlank(domain) || StringUtil.isBlank(cookie)) {
            return;
        }

        // Before Lollipop a CookieSyncManager instance has to exist before CookieManager is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context);
        }

        final CookieManager cookieManager = CookieManager.getInstance();

        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(domain, cookie);


        // Persists the change: flush on Lollipop and later, CookieSyncManager sync on older
        // releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.createInstance(context).sync();
        }
    }

    public static void removeAllCookie(final Context context, final String saveCookie, final String saveDomain) {
        removeAllCookie(context, new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
                // Runs only once removal has reported completion, so the saved cookie is written
                // after the clear and survives it; the Boolean result is ignored.
                addCookie(context, saveDomain, saveCookie);
            }
        });

    }

    public static void removeAllSessionCookie(final Context context, boolean isSave, final String saveCookie, final String saveDomain) {
        removeAllSessionCookie(context, new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
                addCookie(context, saveDomain, saveCookie);
            }
        });
    }

    public static void removeAllCookie(Context context) {
        removeAllCookie(context, null);
    }

    /**
     * On Lollipop and later, removal is asynchronous: the method returns before cookies are gone,
     * and valueCallback, which may be null, is called by removeAllCookies when it finishes. On
     * older releases, removal and sync finish before return, and the callback is invoked directly
     * with true.
     */
    public static void removeAllCookie(final Context context, final ValueCallback<Boolean> valueCallback) {

        final CookieManager cookieManager = CookieManager.getInstance();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Dispatch removeAllCookies to the main thread
            AMDispatchTools.dispatchToMain(new AMBlock() {
                @Override
                public void invokeBlock() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        cookieManager.removeAllCookies(valueCallback);
                        cookieManager.flush();
                    }

                }
            });

        } else {

            cookieManager.removeAllCookie();
            CookieSyncManager.createInstance(context).sync();

            if (valueCallback != null) {
                valueCallback.onReceiveValue(true);
            }
        }
    }


    public static void removeAllSessionCookie(final Context context, final ValueCallback<Boolean> valueCallback) {
        final CookieManager cookieManager = CookieManager.getInstance();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Dispatch removeSessionCookies to the main thread
            AMDispatchTools.dispatchToMain(new AMBlock() {
                @Override
                public void invokeBlock() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        cookieManager.removeSessionCookies(valueCallback);
                        cookieManager.flush();
                    }

                }
            });


        } else {
            // Older releases remove session cookies synchronously, so the callback can be invoked
            // right after sync.
            cookieManager.removeSessionCookie();
            CookieSyncManager.createInstance(context).sync();

            if (valueCallback != null) {
                valueCallback.onReceiveValue(true);
            }
        }
    }

    public static void removeAllSessionCookie(final Context context) {
        removeAllSessionCookie(context, null);
    }

    public static String getCookieByDomain(Context context, String domain) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context);
        }

        CookieManager cookieManager = CookieManager.getInstance();
        // Returns the cookie header string the manager holds for this domain or URL.
        return cookieManager.getCookie(domain);
    }

    public static String parseDomain(String url) {
        String domain = url;
        try {
            URI uri = new URI(url);
            domain = uri.getHost();
        } catch (Exception e) {
            LogUtil.w(TAG, e);
        }
        return domain;
    }

}
