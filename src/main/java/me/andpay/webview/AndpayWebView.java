/*
 * Hosts a scrolling WebView above a progress bar and a network-error panel with back and refresh
 * buttons, all inflated from one layout in the constructor. On each page start the inner client
 * injects the global cookies once into the domain of the first loadUrl. On each finish it records
 * the URL, restores that URL's saved scroll offset, injects every interface's script and notifies
 * the title and URL listeners. Load and SSL errors check host whitelists before the error panel is
 * shown or an event is published, and a few URL schemes are handed to other apps.
 */
package me.andpay.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URI;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.ti.util.CollectionUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.publisher.manager.EventPublisherManager;
import me.andpay.timobileframework.util.LogUtil;
import me.andpay.timobileframework.util.NetWorkUtil;
import me.andpay.webview.jsinterface.js.AndpayJsInterface;
import me.andpay.webview.jsinterface.js.BaseJsInterface;
import me.andpay.webview.jsinterface.nativeimpl.AndroidNativeImpl;
import me.andpay.webview.util.WebViewUtil;

public class AndpayWebView extends LinearLayout {

    private final String TAG = AndpayWebView.class.getName();
    /**
     * Error panel that replaces the WebView on a load failure or through showErrorMsg; it is
     * protected, so subclasses can reach it.
     */
    protected View netErrorLayout;

    /**
     * Static, so shared by every instance: each openFileChooser overload stores its single-Uri
     * callback here, and a newer chooser replaces the older callback.
     */
    public static ValueCallback<Uri> mUploadMessage;
    /**
     * Holds the Uri[] callback from onShowFileChooser; it is reset to null when no activity can
     * handle the chooser intent.
     */
    public static ValueCallback<Uri[]> uploadMessage;
    private static final int FILECHOOSER_RESULTCODE = 2;
    private static final int REQUEST_SELECT_FILE = 100;

    private ScrollWebView webView;
    private TextView msgTv;

    private ProgressBar webViewProgressBar;

    private Button refreshBtn;
    private Button backBtn;

    private TitleReceiverListener titleReceiverListener;
    private LoadingUrlListener loadingUrlListener;
    private AndroidNativeJavaScriptInterface androidInvoker;

    /**
     * Interfaces registered by callers; their script is injected after the built-in ones each time
     * a page finishes.
     */
    private Map<String, AndpayJsInterface> andpayJsInterfaceMap = new HashMap<>();
    private Map<String, AndpayJsInterface> baseJsInterfaceMap = new HashMap<>();

    // 全局cookie缓存
    private Set<String> globalCookies;

    // 记录cookie注入过的域名,避免多次注入
    private Set<String> cookieCaches;

    // 全局cookie只注入首个加载页面的域名
    private String cookieDomain;

    /**
     * Hosts whose SSL errors are let through with handler.proceed(); created lazily, so the field
     * is null until the first add.
     */
    private Set<String> sslErrorDomainWhiteList;

    /**
     * Hosts whose load errors leave the page visible and go unreported; null until the first add.
     */
    private Set<String> failedDomainWhiteList;

    /**
     * Used to finish the screen, start intents and show toasts; the file choosers cast it to
     * Activity.
     */
    private Context context;

    /**
     * URL of the last finished page and the key of the scroll cache; null until a page finishes.
     */
    private String curUrl;

    public AndpayWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.setOrientation(VERTICAL);
        // Field initializers have already run at this point, so refreshClickListener is set by the
        // time initView calls resetClickListener.
        initView(context);
    }

    public void destroy(){
        if(webView != null){
            webView.destroy();
        }
    }

    public void loadUrl(String url) {
        // Only the first loadUrl sets cookieDomain, so pages on other domains never receive the
        // global cookies.
        if (cookieDomain == null) {
            cookieDomain = WebViewUtil.parseDomain(url);
        }
        webView.loadUrl(url);
        // Reinstalls the default labels, message and refresh listener.
        resetClickListener();
    }

    public WebSettings getWebSettings() {
        return webView.getSettings();
    }

    public boolean canGoBack(){
        return webView.canGoBack();
    }

    public void goBack(){
        webView.goBack();
    }

    private void initView(Context context) {

        // With attachToRoot true, the layout's views become children of this LinearLayout and the
        // returned view is this layout itself.
        View view = LayoutInflater.from(context).inflate(R.layout.web_view, this, true);

        webView = (ScrollWebView) view.findViewById(R.id.web_view);
        webViewProgressBar = (ProgressBar) view.findViewById(R.id.web_view_progress);
        netErrorLayout = view.findViewById(R.id.error_lay);
        msgTv = (TextView) view.findViewById(R.id.msg_tv);
        refreshBtn = (Button) view.findViewById(R.id.refresh_btn);
        backBtn = (Button) view.findViewById(R.id.back_btn);

        netErrorLayout.setVisibility(GONE);
        resetClickListener();

        // Must come after the findViewById calls, because initWebView uses the WebView and
        // progress bar fields.
        initWebView();
    }

    private void resetClickListener() {
        backBtn.setText("返回");
        refreshBtn.setText("刷新");

        msgTv.setText("客官，您当前网络不稳定，请检查后重试~");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the host only when the context is an Activity.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                AopProcessCenter.proceed(this, "onClick", new Object[]{v});
            }
        });
        refreshBtn.setOnClickListener(refreshClickListener);
    }


    /**
     * Clears the old page, swaps the error panel back for the WebView and progress bar, then
     * reloads the current URL.
     */
    private View.OnClickListener refreshClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            webView.clearView();
            webView.setVisibility(View.VISIBLE);
            webViewProgressBar.setVisibility(View.VISIBLE);
            netErrorLayout.setVisibility(View.GONE);
            webView.reload();
            AopProcessCenter.proceed(this, "onClick", new Object[]{v});
        }
    };

    private void initWebView() {

        // Starts the bar at 15; onProgressChanged only sets values above 15, so early progress
        // still shows this floor.
        webViewProgressBar.setProgress(15);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);

        //支持通过JS打开新窗口
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //启用localStorage
        webView.getSettings().setDomStorageEnabled(true);
        // setMixedContentMode exists only from Lollipop on; ALWAYS_ALLOW lets an HTTPS page load
        // HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new AndpayWebViewClient());
        webView.setWebChromeClient(new AndpayChromeClient());
        // Offsets are stored under curUrl, which changes only when a page finishes, so scrolling
        // during a load is saved under the previous page's URL.
        webView.setWebViewScrollListener(new ScrollWebView.WebViewScrollListener() {
            @Override
            public void onScrollChanged(int scrollX, int scrollY) {
                AndpayWebViewCacheManager.singleton().recordScrollY(curUrl, scrollY);
            }
        });
        androidInvoker = new AndroidNativeJavaScriptInterface(webView);
        webView.addJavascriptInterface(androidInvoker, "AndroidInvoker");

        // The one built-in entry; its script runs before any registered interface.
        baseJsInterfaceMap.put("BaseJsInterface", new BaseJsInterface(getContext()));

    }

    public void registerAndroidNativeImpl(AndroidNativeImpl androidNative) {
        androidInvoker.registerAndroidNativeImpl(androidNative);
    }

    public Map<String, AndpayJsInterface> getAndpayJsInterfaceMap() {
        return andpayJsInterfaceMap;
    }

    /**
     * A repeated name replaces the earlier interface; the change takes effect when the next page
     * finishes and scripts are injected.
     */
    public void registerAndpayJsInterface(String interfaceName, AndpayJsInterface andpayJsInterface) {
        andpayJsInterfaceMap.put(interfaceName, andpayJsInterface);
    }

    public void setTitleReceiverListener(TitleReceiverListener titleReceiverListener){
        this.titleReceiverListener = titleReceiverListener;
    }

    public void setLoadingUrlListener(LoadingUrlListener loadingUrlListener){
        this.loadingUrlListener = loadingUrlListener;
    }

    /**
     * Cookies go into a set, so a repeated cookie string is stored once; a blank domain adds only
     * the cookie.
     */
    public void addGlobalCookie(String domain, String globalCookie) {
        if(globalCookies == null){
            globalCookies = new HashSet<>();
        }
        globalCookies.add(globalCookie);
        //如果设置了域名,则加入已缓存的域名
        if(StringUtil.isNotBlank(domain)){
            // Putting the domain here makes onPageStarted treat it as already injected, so
            // onPageStarted skips the global cookies for that domain.
            if(cookieCaches == null){
                cookieCaches = new HashSet<>();
            }
            cookieCaches.add(domain);
        }
    }

    /**
     * hideErrorMsg reverses these three visibility changes.
     */
    public void showErrorMsg(String msg){
        msgTv.setText(msg);
        netErrorLayout.setVisibility(VISIBLE);
        webViewProgressBar.setVisibility(GONE);
        webView.setVisibility(GONE);
    }

    /**
     * The replacement lasts only until the next loadUrl, which reinstalls the built-in listener
     * through resetClickListener.
     */
    public void setRefreshListener(OnClickListener onClickListener){
        refreshBtn.setOnClickListener(onClickListener);
    }

    public void hideErrorMsg(){
        netErrorLayout.setVisibility(GONE);
        webViewProgressBar.setVisibility(VISIBLE);
        webView.setVisibility(VISIBLE);
    }

    /**
     * Entries accumulate across calls and are compared by inWhiteList with the URL's host alone,
     * without scheme, port or path.
     */
    public void addSslErrorDomainWhiteList(Collection sslErrorDomainWhiteList) {
        if(this.sslErrorDomainWhiteList == null){
            this.sslErrorDomainWhiteList = new HashSet<>();
        }
        this.sslErrorDomainWhiteList.addAll(sslErrorDomainWhiteList);
    }

    public void addFailedDomainWhiteList(Collection failedDomainWhiteList) {
        if(this.failedDomainWhiteList == null){
            this.failedDomainWhiteList = new HashSet<>();
        }
        this.failedDomainWhiteList.addAll(failedDomainWhiteList);
    }

    /**
     * True only when the URL is not blank, the list is not empty and the list contains the host
     * parsed by java.net.URI; a URL that fails to parse is logged and counts as not listed.
     */
    private boolean inWhiteList(String url, Collection failedDomainWhiteList) {
        if(StringUtil.isNotBlank(url) && CollectionUtil.isNotEmpty(failedDomainWhiteList)){
            try {
                URI failedUrl = new URI(url);
                String host = failedUrl.getHost();
                return CollectionUtil.contains(failedDomainWhiteList, host);
            } catch (Exception e) {
                LogUtil.e(TAG, "error url parse failed:" + url, e);
            }
        }
        return false;
    }

    class AndpayWebViewClient extends WebViewClient {

        /**
         * Set by every onPageStarted and cleared only by a non-blank onPageFinished, so extra
         * finish callbacks for one load do not repeat the injection.
         */
        private boolean isCurrentlyLoading;

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap icon) {
            super.onPageStarted(webView, url, icon);
            isCurrentlyLoading = true;

            if("about:blank".equals(url)){
                return;
            }
            //当前页面的域名
            String domain = WebViewUtil.parseDomain(url);
            if(cookieCaches == null){
                cookieCaches = new HashSet<String>();
            }
            //添加页面cookie
            if(CollectionUtil.isNotEmpty(globalCookies)
                    && StringUtil.isNotBlank(domain)
                    && domain.equals(cookieDomain)
                    && !cookieCaches.contains(domain)){

                //注入全局cookie
                for(String cookie : globalCookies){
                    WebViewUtil.addCookie(getContext(), domain, cookie);
                }
                // The global cookies have been written for this domain; recording it stops later
                // page starts on the same domain from writing them again while this view lives.
                cookieCaches.add(domain);
            }
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);

            // Skips a finish that has no page start since the last handled finish.
            if(!isCurrentlyLoading){
                return;
            }
            if("about:blank".equals(url)){
                return;
            }
            // Cleared only after the about:blank check, so a blank page leaves the flag set for
            // the next finish.
            isCurrentlyLoading = false;
            // Must be set before injectJsStr, whose scroll lookup is keyed by curUrl.
            curUrl = url;
            //加载结束，注入方法
            injectJsStr();
            // Listeners hear the title and URL here and again from onReceivedTitle, so they can be
            // called more than once per page.
            if(null != titleReceiverListener) {
                titleReceiverListener.receiveTitle(webView.getTitle());
            }
            if(null != loadingUrlListener){
                loadingUrlListener.loadingUrl(url);
            }
        }

        /**
         * Restores the saved scroll offset for curUrl when it is non-zero. It then joins the
         * script of each built-in and registered interface and runs them as one javascript: URL.
         * Order within each map follows HashMap iteration, which is unspecified.
         */
        private void injectJsStr() {
            //滚到上一次滚动位置
            if(AndpayWebViewCacheManager.singleton().getScrollY(curUrl) != 0){
                webView.scrollTo(0, AndpayWebViewCacheManager.singleton().getScrollY(curUrl));
            }
            StringBuilder injectedJsStr = new StringBuilder();
            for(AndpayJsInterface andpayJsInterface : baseJsInterfaceMap.values()){
                injectedJsStr.append(andpayJsInterface.injectJsInterface());
            }

            for (AndpayJsInterface andpayJsInterface : andpayJsInterfaceMap.values()) {
                injectedJsStr.append(andpayJsInterface.injectJsInterface());
            }
            // A javascript: URL runs the script in the current page instead of navigating away.
            webView.loadUrl("javascript:" + injectedJsStr.toString());
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            // For a whitelisted host the page is left as is; for any other failure the WebView and
            // bar give way to the error panel.
            if(!inWhiteList(failingUrl, failedDomainWhiteList)){
                webView.setVisibility(View.GONE);
                webViewProgressBar.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.VISIBLE);

                // The event is published only when a network connection is reported, so offline
                // failures are shown but not reported.
                if(context != null && NetWorkUtil.isNetworkConnected(context)) {
                    Map<String, String> dataMap = new HashMap<>();
                    dataMap.put("errUrl", failingUrl);
                    EventPublisherManager.getInstance().publishOriginalEvent("u_web_loadError", dataMap);
                }
            }
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        /**
         * The four prefixes checked below are handled here and return true, so the WebView does
         * not load them; every other URL goes to super, which lets the WebView load it.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.e(TAG, "shouldOverrideUrlLoading: " + url);
            if(StringUtil.isNotBlank(url.toString().trim())){
                if (url.startsWith("tel:")) {// 处理打电话
                    // Hands the tel: URL to whatever app handles ACTION_VIEW; if none does, the
                    // failure is logged and true is still returned.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        LogUtil.e(TAG, "no activity for url:" + url, e);
                    }
                    return true;
                } else if (url.startsWith("mailto:")) {// 处理邮件
                    // The mailto: URL's own address is ignored; the send intent uses the fixed
                    // recipient below.
                    Intent email = new Intent(android.content.Intent.ACTION_SEND);
                    email.setType("text/plain");
                    // 邮件收件人
                    String emailReciver = "service@mail.example";

                    // 设置邮件收件人
                    email.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{emailReciver});

                    context.startActivity(email);
                    return true;

                }else if (url.startsWith("mqqwpa://im/chat")) {// 处理QQ
                    try {
                        // Any failure to start the intent shows an install prompt instead.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "您手机未安装QQ，请先安装QQ", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }else if (url.startsWith("weixin://")) {// 处理微信
                    try {
                        //微信号
                        String clipNumber = "ServiceAccount";
                        // Copies a fixed account name to the clipboard, then launches another
                        // app's launcher activity by explicit component in a new task; any
                        // exception shows an install prompt.
                        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboardManager.setText(clipNumber);

                        Intent intent = new Intent();
                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.setAction(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "您手机未安装微信，请先安装微信", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // error.getUrl exists only from Ice Cream Sandwich on, so older versions skip both the
            // whitelist and the event.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                String url = error.getUrl();
                if(inWhiteList(url, sslErrorDomainWhiteList)){
                    // Continues the load despite the certificate error, for whitelisted hosts
                    // only.
                    handler.proceed();
                    return;
                }
                Map<String, String> dataMap = new HashMap<>();
                dataMap.put("errUrl", error.getUrl());
                // After the event, super applies the default WebViewClient handling, which cancels
                // the load.
                EventPublisherManager.getInstance().publishOriginalEvent("u_web_sslError", dataMap);
            }
            super.onReceivedSslError(view, handler, error);
        }
    }

    class AndpayChromeClient extends WebChromeClient {

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Logged as [level] message(source:line).
            LogUtil.i("Console", "[" + consoleMessage.messageLevel() + "] " +
                    consoleMessage.message() + "(" + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + ")");
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onProgressChanged(WebView webView, int progress) {
            super.onProgressChanged(webView, progress);
            // The bar is visible below 95, hidden at 95 and above, and updated only above 15:
            // progress 10 keeps the initial 15, 50 shows 50, and 97 sets 97 and then hides the
            // bar.
            if (progress < 95) {
                webViewProgressBar.setVisibility(View.VISIBLE);
            }
            if (progress > 15) {
                webViewProgressBar.setProgress(progress);
            }
            if (progress >= 95) {
                webViewProgressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (null != titleReceiverListener) {
                titleReceiverListener.receiveTitle(title);
            }
            if(null != loadingUrlListener){
                // Reads the outer webView field rather than view; this client is set only on that
                // WebView, so both refer to the same object.
                loadingUrlListener.loadingUrl(webView.getUrl());
            }
        }

        /**
         * Not a public WebChromeClient method. Each openFileChooser overload stores its callback
         * in mUploadMessage and opens an image-only GET_CONTENT chooser for request code 2,
         * ignoring acceptType and capture. The cast needs the context to be an Activity.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            mUploadMessage = valueCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            ((Activity) context).startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILECHOOSER_RESULTCODE);
        }

        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            mUploadMessage = valueCallback;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            ((Activity) context).startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            ((Activity) context).startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Starts the chooser built from fileChooserParams for request code 100; if no activity
            // can handle it, the callback is dropped and false is returned.
            uploadMessage = filePathCallback;

            Intent intent = fileChooserParams.createIntent();
            try {
                ((Activity) context).startActivityForResult(intent, REQUEST_SELECT_FILE);
            } catch (ActivityNotFoundException e) {
                uploadMessage = null;
                return false;
            }
            return true;
        }

    }

    public interface TitleReceiverListener{
        void receiveTitle(String title);
    }

    public interface LoadingUrlListener{
        void loadingUrl(String url);
    }

    /**
     * Taken from the WebView, so it can differ from curUrl while a new page is still loading.
     */
    public String getCurrentUrl(){
        return webView.getUrl();
    }

}
