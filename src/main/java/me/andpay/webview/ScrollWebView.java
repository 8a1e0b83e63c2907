package me.andpay.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that reports its scroll position, so the page can be scrolled back there on the next
 * load.
 */
public class ScrollWebView extends WebView {

    private WebViewScrollListener webViewScrollListener;

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWebViewScrollListener(WebViewScrollListener webViewScrollListener) {
        this.webViewScrollListener = webViewScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (webViewScrollListener != null) {
            webViewScrollListener.onScrollChanged(l, t);
        }
    }

    public interface WebViewScrollListener {

        /**
         * @param scrollX the new horizontal scroll offset
         * @param scrollY the new vertical scroll offset
         */
        void onScrollChanged(int scrollX, int scrollY);
    }
}
