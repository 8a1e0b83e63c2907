package me.andpay.oem.kb.common.webview.util;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import me.andpay.ac.term.api.cif.PartySettleInfo;
import me.andpay.mobile.crawl.execute.CrawlHttpManager;
import me.andpay.mobile.crawl.model.CrawlRequest;
import me.andpay.oem.kb.common.constant.AposContext;
import me.andpay.oem.kb.common.util.AposContextUtil;
import me.andpay.oem.kb.common.webview.nativeimpl.CommonAndroidNativeImpl;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsCrawlResp;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsLocalPushInfoReq;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsMixpanelEvent;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsUserInfoResp;
import me.andpay.ti.util.JSON;
import me.andpay.ti.util.MapUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.common.AsyncTask;
import me.andpay.timobileframework.publisher.manager.EventPublisherManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信用报告的工具类
 */
public class CreditReportUtil {
    private static final String TAG = CommonAndroidNativeImpl.class
            .getName();
    /**
     * Runs the crawl off the main thread. It then returns the result to the page as
     * nativeCallBack(invokeId, json) on the WebView's thread.
     */
    public static void crawlData(final CrawlRequest crawlRequest, final WebView webView, final String invokeId) {
        AsyncTask<Object, Void, String> crawlTask = new AsyncTask<Object, Void, String>() {

            @Override
            protected String doInBackground(Object... params) {
                String crawlResponse = null;
                try {
                    // Any exception leaves crawlResponse null, and the page still gets a callback.
                    crawlResponse = CrawlHttpManager.getInstance().crawl(crawlRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return crawlResponse;
            }

            @Override
            protected void onPostExecute(String crawlResponse) {
                final JsCrawlResp jsCrawlResp = new JsCrawlResp();

                //clear the original text, and save in app context temporary
                jsCrawlResp.setCrawlData(saveCrawlResponse(crawlResponse, webView.getContext()));

                // loadUrl must run on the WebView's thread, hence the post.
                webView.post(new Runnable() {

                    @Override
                    public void run() {
                        String loadUrl = "javascript:aps_webviewJsBridge"
                                + ".nativeCallBack(" + toJsArgument(invokeId) + ","
                                + JSON
                                .getDefault().toJSONString(jsCrawlResp)
                                + ")";
                        webView.loadUrl(loadUrl);
                    }
                });
            }

        };
        crawlTask.execute();
    }

    /**
     * Numeric ids pass as bare numbers, e.g. " 42 " becomes 42. Any other text becomes a quoted JS
     * string, and null becomes null.
     */
    private static String toJsArgument(String value) {
        if (value == null) {
            return "null";
        }
        try {
            return String.valueOf(Long.parseLong(value.trim()));
        } catch (NumberFormatException e) {
            return JSONObject.quote(value);
        }
    }

    /**
     * 清除爬虫数据信息中的原始爬取信息，保存在app context中暂存
     * @param crawlResponse
     * @return
     */
    private static String saveCrawlResponse(String crawlResponse, Context context) {
        // The full text, originalText included, is kept for sendCrawlSourceContent.
        AposContextUtil.getAppContext(context).setAttribute("cached_crawl_response", crawlResponse);

        try {
            JSONObject jsonObject = new JSONObject(crawlResponse);
            if (jsonObject.has("originalText")) {
                jsonObject.remove("originalText");
            }

            crawlResponse = jsonObject.toString();
        } catch (Exception e) {
            //ignore
        }

        return crawlResponse;
    }

    /**
     * Publishes the cached originalText with the given event. Does nothing when nothing is cached
     * or the text is blank.
     */
    public static void sendCrawlSourceContent(JsMixpanelEvent jsMixpanelEvent, Context context) {
        String crawlResponse = (String) AposContextUtil.getAppContext(context).getAttribute("cached_crawl_response");

        if (StringUtil.isBlank(crawlResponse)) {
            return;
        }

        try {
            JSONObject json = new JSONObject(crawlResponse);
            // getString throws when the key is missing, and that ends the method silently.
            String originalText = json.getString("originalText");

            if (!StringUtil.isBlank(originalText)) {
                Map eventParams = jsMixpanelEvent.getDataMap();
                // A null or empty map is replaced by a new one; otherwise originalText is added to
                // the event's own map in place.
                if (MapUtil.isEmpty(eventParams)) {
                    eventParams = new HashMap<String, String>();
                }
                eventParams.put("originalText", originalText);
                EventPublisherManager.getInstance().publishOriginalEvent(jsMixpanelEvent.getEvent(), eventParams);
            }
        } catch (JSONException e) {
            //ignore the exception
        }
    }

    /**
     * phone is always set. result and the cert fields are set only when a partySettleInfo is
     * cached.
     */
    public static JsUserInfoResp getUserInfo(AposContext aposContext) {
        JsUserInfoResp jsUserInfoResp = new JsUserInfoResp();

        String phone = (String) aposContext.getAppConfig().getAttribute("login_his_user");
        PartySettleInfo partySettleInfo = (PartySettleInfo) aposContext.getAppContext().getAttribute("partySettleInfo");
        jsUserInfoResp.setPhone(phone);

        if (partySettleInfo != null) {
            jsUserInfoResp.setResult(true);
            jsUserInfoResp.setCertName(partySettleInfo.getCertName());
            jsUserInfoResp.setCertNo(partySettleInfo.getCertNo());
        }

        return jsUserInfoResp;
    }

    public static void backHome(Activity mActivity) {
        if (mActivity.isFinishing()) {
            return;
        }
        mActivity.finish();
    }

    /**
     * The key joins account, party id and a suffix, e.g. "u1" and "p9" give
     * "u1p9once_get_query_code_time". A null part appears as "null". The value is epoch millis as
     * a string.
     */
    public static void saveGetQueryCodeTime(AposContext aposContext, Activity activity) {
        String loginAccount = (String) aposContext.getAppConfig().getAttribute("login_his_user");
        String partyId = (String) aposContext.getAppConfig().getAttribute("login_select_party_id");

        StringBuilder builder = new StringBuilder();
        builder.append(loginAccount)
                .append(partyId)
                .append("once_get_query_code_time");

        aposContext.getAppConfig().setAttribute(builder.toString(), String.valueOf(new Date().getTime()));
    }

    public static void localPush(JsLocalPushInfoReq jsLocalPushInfoReq, AposContext aposContext
            , final WebView webView) {
    }

}
