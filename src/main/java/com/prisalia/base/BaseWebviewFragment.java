package com.prisalia.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A screen that shows a web page with JavaScript on. Subclasses set the page up in init() and
 * name it in getUrl(); it is loaded right after init(). While ansyWebTitle is set, the page's
 * title becomes the screen's title.
 */
public abstract class BaseWebviewFragment extends BaseDoFragment {

    protected WebView mWebView;
    protected boolean ansyWebTitle = true;

    @Override
    public void init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mWebView = new WebView(mActivity);
        rootView = mWebView;
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return BaseWebviewFragment.this.shouldOverrideUrlLoading(view, url);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (ansyWebTitle) {
                    mActionBar.setTitle(title);
                }
            }
        });
        init();
        loadWebContent();
    }

    protected abstract void init();

    public abstract String getUrl();

    protected void loadWebContent() {
        mWebView.loadUrl(getUrl());
    }

    /**
     * Whether this screen handles a link itself instead of the web view loading it.
     */
    protected boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
