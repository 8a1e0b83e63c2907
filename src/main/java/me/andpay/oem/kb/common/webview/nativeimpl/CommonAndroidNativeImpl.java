/*
 * Answers calls from web pages in a WebView by doing native Android work and replying through the
 * page's aps_webviewJsBridge.nativeCallBack function, keyed by the caller's invoke id. Some
 * annotated methods return a response object directly. The crossThread ones take the WebView and
 * invoke id so they can reply later, mostly through jsCallback, which posts the script to the
 * WebView's thread. zhima, getContact, takePhoto and authorizeContacts finish outside this class,
 * so they park the WebView in a weak reference and the invoke id in fields, and the public
 * jsCallback(String) later answers that parked call. Only one call can be parked at a time,
 * because each new one overwrites the fields. Share outcomes go through the inner JsShareListener,
 * and alipay runs its payment in a background task.
 */
package me.andpay.oem.kb.common.webview.nativeimpl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.google.inject.Inject;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import me.andpay.ac.term.api.cif.PartySettleInfo;
import me.andpay.map.callback.LocationCallback;
import me.andpay.map.model.TiLocation;
import me.andpay.map.service.LocationService;
import me.andpay.mobile.crawl.model.CrawlRequest;
import me.andpay.mobile.share.ShareExecute;
import me.andpay.mobile.share.ShareListener;
import me.andpay.mobile.share.ShareModel;
import me.andpay.oem.kb.app.module.PageRouterModuleManager;
import me.andpay.oem.kb.biz.scan.TakePhotoActivity;
import me.andpay.oem.kb.biz.scm.helper.ShareHelper;
import me.andpay.oem.kb.common.constant.AposContext;
import me.andpay.oem.kb.common.contextdata.DeviceInfo;
import me.andpay.oem.kb.common.contextdata.PartyInfo;
import me.andpay.oem.kb.common.model.TakePhotoConfiguration;
import me.andpay.oem.kb.common.util.ActivityUtil;
import me.andpay.oem.kb.common.util.SoureIpUtil;
import me.andpay.oem.kb.common.util.TakePhotoConfigurationFactory;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsAlipayInfoReq;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsAlipayInfoResp;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsAuthorizeContactsReq;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsDeviceInfoResp;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsFingerprintsResp;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsLocalDataReq;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsLocalDataResp;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsLocationModel;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsLocationResp;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsMixpanelEvent;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsPartyInfoResp;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsPartySettleResp;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsRepayReq;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsRouteReq;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsShareReq;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsShareResp;
import me.andpay.oem.kb.common.webview.util.CommonAndroidNativeUtil;
import me.andpay.oem.kb.common.webview.util.CreditReportUtil;
import me.andpay.oem.kb.common.webview.util.RepayCardUtil;
import me.andpay.oem.kb.common.webview.util.RepayUtil;
import me.andpay.ti.util.JSON;
import me.andpay.ti.util.JSONArray;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.common.AsyncTask;
import me.andpay.timobileframework.publisher.manager.EventPublisherManager;
import me.andpay.webview.jsinterface.nativeimpl.AbstractAndroidNativeImpl;
import me.andpay.webview.jsinterface.nativeimpl.AndpayJsMethod;

public class CommonAndroidNativeImpl extends AbstractAndroidNativeImpl {
    private final static String TAG = CommonAndroidNativeImpl.class.getName();
    /**
     * Request code passed to startActivityForResult in takePhoto; the hosting Activity's
     * onActivityResult gets it back to tell the photo result apart from other results.
     */
    public static final int TAKE_PHOTO_REQUEST = 0x04D1;

    /**
     * Filled by Guice field injection, so these stay null unless the instance comes from the
     * injector, and the location and local-data methods depend on them.
     */
    @Inject
    private LocationService locationService;
    @Inject
    private AposContext aposContext;

    /**
     * Pending-call state shared by zhima, getContact, takePhoto and authorizeContacts. The WebView
     * is held weakly so a parked call does not keep a closed page alive. A newer parked call
     * replaces the older one, and the older one then gets no reply through jsCallback(String).
     */
    private WeakReference<WebView> webViewWeakReference;
    private String callbackInvokeId;

    @Override
    public void invokeNative(WebView webView, String invokeId, String methodName, JSONArray requestParams) {
        // Passes this object as the target of the base class's invokeRealMethod, together with the
        // page's method name and JSON arguments.
        invokeRealMethod(this, webView, invokeId, methodName, requestParams);
    }

    @AndpayJsMethod(methodName = "partyInfo")
    public JsPartyInfoResp getPartyInfo(){
        // Reads the merchant record stored under "party" in the app context. The response carries
        // it even when it is null, and result drops to false with a fixed merchant-info failure
        // message only when nothing is stored.
        PartyInfo partyInfo = (PartyInfo) aposContext.getAppContext().getAttribute("party");
        JsPartyInfoResp jsPartyInfoResp = new JsPartyInfoResp();
        jsPartyInfoResp.setPartyInfo(partyInfo);
        jsPartyInfoResp.setResult(true);
        if (partyInfo == null){
            jsPartyInfoResp.setResult(false);
            jsPartyInfoResp.setMessage("商户信息获取失败");
        }

        return jsPartyInfoResp;
    }

    @AndpayJsMethod(methodName = "partySettleInfo")
    public JsPartySettleResp getPartySettleInfo(){
        // Same pattern as getPartyInfo, for the settlement account stored under "partySettleInfo".
        PartySettleInfo partySettleInfo = (PartySettleInfo) aposContext.getAppContext().getAttribute("partySettleInfo");
        JsPartySettleResp jsPartySettleResp = new JsPartySettleResp();
        jsPartySettleResp.setPartySettleInfo(partySettleInfo);
        jsPartySettleResp.setResult(true);
        if (partySettleInfo == null){
            jsPartySettleResp.setResult(false);
            jsPartySettleResp.setMessage("结算账户信息获取失败");
        }

        return jsPartySettleResp;
    }

    @AndpayJsMethod(methodName = "deviceInfo")
    public JsDeviceInfoResp getDeviceInfo(){
        // Same pattern again, for the device record stored under "device_info".
        DeviceInfo deviceInfo = (DeviceInfo) aposContext.getAppContext().getAttribute("device_info");
        JsDeviceInfoResp jsDeviceInfoResp = new JsDeviceInfoResp();
        jsDeviceInfoResp.setDeviceInfo(deviceInfo);
        jsDeviceInfoResp.setResult(true);
        if (deviceInfo == null){
            jsDeviceInfoResp.setResult(false);
            jsDeviceInfoResp.setMessage("设备信息获取失败");
        }

        return jsDeviceInfoResp;
    }

    @AndpayJsMethod(crossThread = true, methodName = "getLocation")
    public void getLocation(final WebView webView, final String invokeId) {
        // Created once and captured by the callback, so the same response object is filled in
        // whichever branch runs.
        final JsLocationResp locationResp = new JsLocationResp();
        // If a location is already held, the reply goes out at once; otherwise a fresh request is
        // made and the callback answers later.
        if(locationService.hasLocation()){
            TiLocation tiLocation = locationService.getLocation();
            locationResp.setResult(true);
            locationResp.setLocation(JsLocationModel.build(tiLocation));

            String respJson = JSON.getDefault().toJSONString(locationResp);
            jsCallback(webView, invokeId, respJson);
        }else{
            LocationCallback locationCallback = new LocationCallback() {

                @Override
                public void locationSuccess(TiLocation tiLocation) {
                    locationResp.setResult(true);
                    locationResp.setLocation(JsLocationModel.build(tiLocation));

                    String respJson = JSON.getDefault().toJSONString(locationResp);
                    jsCallback(webView, invokeId, respJson);
                }

                @Override
                public void locationFailed(String message) {
                    locationResp.setResult(false);
                    // The text is fixed and the service's own message is dropped, so the page sees
                    // the same retry prompt for every failure.
                    locationResp.setMessage("定位失败，请稍后重试");
                    String respJson = JSON.getDefault().toJSONString(locationResp);
                    jsCallback(webView, invokeId, respJson);
                }
            };
            locationService.requestLocation(webView.getContext(), locationCallback);
        }
    }

    @AndpayJsMethod(crossThread = true, methodName = "share")
    public void share(JsShareReq shareReq, WebView webView, String invokeId){
        // Copies the page's request field by field into the sharing model, with platform becoming
        // the share type; unlike sharePanel, no dialog is shown and extAttrs are not passed.
        ShareModel shareModel = new ShareModel();
        shareModel.setTitle(shareReq.getTitle());
        shareModel.setContent(shareReq.getText());
        shareModel.setImageUrl(shareReq.getImageUrl());
        shareModel.setShareType(shareReq.getPlatform());
        shareModel.setShortUrl(shareReq.getUrlString());

        // JsShareListener keeps this WebView and invoke id, so whichever outcome the sharer
        // reports is sent back to this call.
        ShareExecute shareExecute = new ShareExecute(new JsShareListener(webView, invokeId));
        shareExecute.share(shareModel);
    }

    @AndpayJsMethod(crossThread = true, methodName = "sharePanel")
    public void sharePanel(JsShareReq shareReq, WebView webView, String invokeId){
        ShareModel shareModel = new ShareModel();
        shareModel.setTitle(shareReq.getTitle());
        shareModel.setContent(shareReq.getText());
        shareModel.setImageUrl(shareReq.getImageUrl());
        shareModel.setShortUrl(shareReq.getUrlString());
        shareModel.setExtAttrs(shareReq.getExtAttrs());

        // Default targets used when the page names no platform. A non-blank platform string
        // replaces the whole list rather than adding to it.
        String[] shareTypes = {"Wechat", "WechatMoments", "QQ"};
        if(StringUtil.isNotBlank(shareReq.getPlatform())){
            shareTypes = StringUtil.split(shareReq.getPlatform());
        }

        ShareHelper shareHelper = new ShareHelper(webView.getContext());
        shareHelper.showCustomShareDialog(shareModel, shareTypes, new JsShareListener(webView, invokeId));
    }

    @AndpayJsMethod(crossThread = true, methodName = "closeWebView")
    public void closeWebView(WebView webView, String invokeId){
        // Only an Activity host is closed, and only if it is not already finishing, so a repeated
        // call does not finish it twice; the page gets no reply.
        Context context = webView.getContext();
        if(context instanceof Activity){
            Activity activity = (Activity)context;
            if(!activity.isFinishing()) {
                activity.finish();
            }
        }

    }

    @AndpayJsMethod(crossThread = true, methodName = "alipay")
    public void alipay(JsAlipayInfoReq alipayInfoReq, WebView webView, String invokeId) {
        // payV2 blocks until the payment flow returns, so it runs in doInBackground and the reply
        // is built in onPostExecute.
        AsyncTask<Object, Void, Map<String, String>> alipayTask = new AsyncTask<Object, Void, Map<String, String>>() {
            @Override
            protected Map<String, String> doInBackground(Object... params) {
                Map<String, String> result;
                // Without a request or order string the SDK is skipped and a local map with
                // resultStatus "10" and a memo is returned, so the page still gets a reply of the
                // same shape.
                if (alipayInfoReq != null && !StringUtil.isBlank(alipayInfoReq.getOrderString())) {
                    // Precondition: the WebView's context must be an Activity, since it is cast
                    // for PayTask.
                    PayTask alipay = new PayTask((Activity) webView.getContext());
                    result = alipay.payV2(alipayInfoReq.getOrderString(), true);
                } else {
                    result = new HashMap<>();
                    result.put("resultStatus", "10");
                    result.put("memo", "orderString为空");
                }

                return result;
            }


            @Override
            protected void onPostExecute(final Map<String, String> map) {
                final JsAlipayInfoResp jsAlipayInfoResp = new JsAlipayInfoResp(map);
                // result only reports whether a map came back at all. A non-null map for a failed
                // payment still yields result true, so the page has to read the status fields
                // built from the map.
                if (map == null) {
                    jsAlipayInfoResp.setResult(false);
                    jsAlipayInfoResp.setMessage("");
                } else {
                    jsAlipayInfoResp.setResult(true);
                    jsAlipayInfoResp.setMessage(jsAlipayInfoResp.getAlipayMemo());
                }

                // Posted to the WebView's thread and built inline, so this reply skips
                // jsCallback's activity and blank-id checks and leaves the pending-call fields
                // untouched.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        //UI线程继续执行
                        StringBuilder jsonpFun = new StringBuilder();
                        jsonpFun.append("javascript:aps_webviewJsBridge.nativeCallBack(")
                                .append(invokeId).append(",")
                                .append(JSON.getDefault().toJSONString(jsAlipayInfoResp))
                                .append(")");
                        webView.loadUrl(jsonpFun.toString());
                    }

                });
            }
        };
        alipayTask.execute();

    }

    @AndpayJsMethod(crossThread = true)
    public void nativeRoute(JsRouteReq routeReq, WebView webView, String invokeId){
        // Opens the routed page first. The current Activity is then closed only when closeCurrent
        // is set and the host is an Activity. No reply is sent.
        PageRouterModuleManager.openWithRoute(webView.getContext(), routeReq.getRoute(), routeReq.getDataMap());
        if(routeReq.isCloseCurrent() && (webView.getContext() instanceof Activity)){
            ((Activity)webView.getContext()).finish();
        }
    }

    @AndpayJsMethod(crossThread = true, methodName = "crawl", passFastClick = true)
    public void crawl(CrawlRequest crawlRequest, WebView webView, String invokeId) {
        // Delegates wholly; CreditReportUtil receives the WebView and invoke id and is left to
        // produce any reply.
        CreditReportUtil.crawlData(crawlRequest, webView, invokeId);
    }

    @AndpayJsMethod(crossThread = true, methodName = "sendMixpanelEvent", passFastClick = true)
    public void sendMixpanelEvent(JsMixpanelEvent jsMixpanelEvent, WebView webView, String invokeId) {
        // A null request or a blank event name is dropped silently, and the page gets no reply in
        // any case.
        if (jsMixpanelEvent != null && !StringUtil.isBlank(jsMixpanelEvent.getEvent())) {
            EventPublisherManager.getInstance().publishOriginalEvent(jsMixpanelEvent.getEvent(), jsMixpanelEvent.getDataMap());
        }

    }

    @AndpayJsMethod(crossThread = true, methodName = "zhima", passFastClick = false)
    public void zhima(WebView webView, String callBackFlowId) {
        Context context = webView.getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // RepayCardUtil starts the flow before the pending fields are set. A non-Activity host
            // does nothing at all and leaves no parked call. The stored id and WebView let
            // jsCallback(String) answer this call later.
            RepayCardUtil.getZhima(activity);
            this.callbackInvokeId = callBackFlowId;
            this.webViewWeakReference = new WeakReference<>(webView);
        }
    }

    @AndpayJsMethod(crossThread = true, methodName = "getContact", passFastClick = false)
    public void getContact(WebView webView, String callBackFlowId) {
        Context context = webView.getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Same pending-call setup as zhima, for RepayCardUtil.getContact.
            RepayCardUtil.getContact(activity);
            this.callbackInvokeId = callBackFlowId;
            this.webViewWeakReference = new WeakReference<>(webView);
        }

    }

    @AndpayJsMethod(crossThread = true, methodName = "getFingerprints",passFastClick = true)
    public void getFingerprints(final WebView webView, final String invokeId) {
        final JsFingerprintsResp response = new JsFingerprintsResp();
        // Package name and source IP are filled first. The location is added afterwards, either at
        // once or from the callback, and then the response is serialized once.
        response.setPackageName(webView.getContext().getPackageName());
        String srcSourceIp = SoureIpUtil.getIPAddress(webView.getContext());
        // A blank address is normalized to an empty string, so the page sees "" rather than null
        // or whitespace.
        if(StringUtil.isBlank(srcSourceIp)){
            srcSourceIp = "";
        }
        response.setSourceIp(srcSourceIp);
        response.setResult(true);

        if(locationService.hasLocation()){
            TiLocation tiLocation = locationService.getLocation();
            CommonAndroidNativeUtil.buildLocation(response,tiLocation);

            String respJson = JSON.getDefault().toJSONString(response);
            jsCallback(webView, invokeId, respJson);
        }else{
            LocationCallback locationCallback = new LocationCallback() {

                @Override
                public void locationSuccess(TiLocation tiLocation) {
                    CommonAndroidNativeUtil.buildLocation(response,tiLocation);
                    String respJson = JSON.getDefault().toJSONString(response);
                    jsCallback(webView, invokeId, respJson);
                }

                @Override
                public void locationFailed(String message) {
                    // Package name and IP set earlier stay in the failed response; only result and
                    // message change.
                    response.setResult(false);
                    response.setMessage("定位失败，请稍后重试");
                    String respJson = JSON.getDefault().toJSONString(response);
                    jsCallback(webView, invokeId, respJson);
                }
            };
            locationService.requestLocation(webView.getContext(), locationCallback);
        }
    }

    @AndpayJsMethod(crossThread = true)
    public void takePhoto(TakePhotoConfiguration takePhotoConfiguration, WebView webView, String invokeId){
        // Both early returns exit with no reply and before the pending fields are touched, so an
        // earlier parked call stays pending.
        if(webView == null){
            return;
        }
        Context context = webView.getContext();
        if (!ActivityUtil.isActive(context)) {
            return;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            Intent intent = new Intent(webView.getContext(), TakePhotoActivity.class);
            // The page's configuration goes through TakePhotoConfigurationFactory and is sent as a
            // JSON string under "takePhotoConfigurationExtra" for TakePhotoActivity to read.
            TakePhotoConfiguration realTakePhotoConfiguration = TakePhotoConfigurationFactory.createConfiguration(takePhotoConfiguration);

            intent.putExtra("takePhotoConfigurationExtra", JSON.getDefault().toJSONString(realTakePhotoConfiguration));
            activity.startActivityForResult(intent, TAKE_PHOTO_REQUEST);
            // Stored after the Activity is started so jsCallback(String) can later answer this
            // invoke id.
            this.callbackInvokeId = invokeId;
            this.webViewWeakReference = new WeakReference<>(webView);
        }
    }

    @AndpayJsMethod(crossThread = true, methodName = "startRepay")
    public void startRepay(JsRepayReq jsRepayReq, WebView webView, String invokeId) {
        RepayUtil.startRepay(jsRepayReq, webView);
    }

    @AndpayJsMethod
    public void hasNativeReport() {
    }

    @AndpayJsMethod
    public void saveLocalData(JsLocalDataReq req) {
       // Type "0" (MEMORY) writes to the app context and "1" (SP) to the app config. Any other
       // type is ignored and nothing reports it to the page.
       if (LocalDataTypes.MEMORY.equals(req.getType())) {
           aposContext.getAppContext().setAttribute(req.getKey(), req.getVal());
       } else if (LocalDataTypes.SP.equals(req.getType())) {
           aposContext.getAppConfig().setAttribute(req.getKey(), req.getVal());
       }
    }

    @AndpayJsMethod
    public JsLocalDataResp getLocalData(JsLocalDataReq req) {
        JsLocalDataResp resp = new JsLocalDataResp();
        // result starts true and drops to false only for an unknown type; a key that was never
        // saved still succeeds, with whatever getAttribute returns for it.
        resp.setResult(true);
        if (LocalDataTypes.MEMORY.equals(req.getType())) {
            Object val = aposContext.getAppContext().getAttribute(req.getKey());
            resp.setVal(val);
        } else if (LocalDataTypes.SP.equals(req.getType())) {
            Object val = aposContext.getAppConfig().getAttribute(req.getKey());
            resp.setVal(val);
        } else {
            resp.setResult(false);
            resp.setMessage("invalid local data type");
        }

        return resp;


    }

    @AndpayJsMethod(crossThread = true, methodName = "authorizeContacts")
    public void authorizeContacts(JsAuthorizeContactsReq req, WebView webView, String invokeId){
        // The pending fields are set before the util runs, and this object is handed over, so the
        // util can answer through jsCallback(String) even if it replies straight away.
        this.callbackInvokeId = invokeId;
        this.webViewWeakReference = new WeakReference<>(webView);
        CommonAndroidNativeUtil.authorizeContacts(webView, req, this);
    }




    /**
     * Answers the parked call from zhima, getContact, takePhoto or authorizeContacts. After that
     * reply is posted the reference is cleared, so a later call here finds a null WebView and
     * sends nothing.
     */
    public void jsCallback(String jsonResp) {
        if (webViewWeakReference != null) {
            jsCallback(webViewWeakReference.get(), callbackInvokeId, jsonResp);
        }
    }


    private void jsCallback(final WebView webView, final String invokeId, final String respJson) {
        // Drops the reply when the WebView is gone, when its host is no longer active, or when the
        // invoke id is blank.
        if (webView == null || !ActivityUtil.isActive(webView.getContext())) {
            return;
        }

        if (!StringUtil.isNotBlank(invokeId)) {
            return;
        }
        webView.post(new Runnable() {
            @Override
            public void run() {
                StringBuilder jsonpFun = new StringBuilder();
                // With invokeId "7" this builds
                // javascript:aps_webviewJsBridge.nativeCallBack(7,{...}). The id is appended
                // as-is, unquoted, so it must already be a valid script value for the call to
                // parse.
                jsonpFun.append("javascript:aps_webviewJsBridge.nativeCallBack(")
                        .append(invokeId).append(",")
                        .append(respJson)
                        .append(")");
                webView.loadUrl(jsonpFun.toString());
                // Runs on the UI thread after loading. Only a reply for the currently parked id
                // clears the pending fields, so replies to other calls such as getLocation leave a
                // parked call intact.
                if (invokeId.equals(callbackInvokeId)) {
                    callbackInvokeId = null;
                    if (webViewWeakReference != null) {
                        webViewWeakReference.clear();
                    }
                }
            }
        });
    }


    /**
     * Reports share outcomes to one invoke id with state 1 for success, 2 for failure and 3 for
     * cancel. It keeps a strong reference to the WebView and posts without jsCallback's liveness
     * checks.
     */
    class JsShareListener implements ShareListener {

        private String invokeId;
        private WebView webView;

        public JsShareListener(WebView webView, String invokeId) {
            this.invokeId = invokeId;
            this.webView = webView;
        }


        @Override
        public void onShareSuccess(String shareType) {
            final JsShareResp jsShareResp = new JsShareResp();
            jsShareResp.setResult(true);
            jsShareResp.setPlatform(shareType);
            jsShareResp.setState(1);

            webView.post(new Runnable() {
                @Override
                public void run() {
                    StringBuilder jsonpFun = new StringBuilder();
                    jsonpFun.append("javascript:aps_webviewJsBridge.nativeCallBack(")
                            .append(invokeId).append(",")
                            .append(JSON.getDefault().toJSONString(jsShareResp))
                            .append(")");
                    webView.loadUrl(jsonpFun.toString());
                }
            });
        }

        @Override
        public void onShareFailed(String shareType, String message) {
            final JsShareResp jsShareResp = new JsShareResp();
            jsShareResp.setResult(false);
            // The sharer's own failure message is passed through here, while cancel uses a fixed
            // text.
            jsShareResp.setMessage(message);
            jsShareResp.setState(2);
            jsShareResp.setPlatform(shareType);

            webView.post(new Runnable() {
                @Override
                public void run() {
                    //UI线程继续执行
                    StringBuilder jsonpFun = new StringBuilder();
                    jsonpFun.append("javascript:aps_webviewJsBridge.nativeCallBack(")
                            .append(invokeId).append(",")
                            .append(JSON.getDefault().toJSONString(jsShareResp))
                            .append(")");
                    webView.loadUrl(jsonpFun.toString());
                }
            });
        }

        @Override
        public void onShareCancel(String shareType) {
            final JsShareResp jsShareResp = new JsShareResp();
            jsShareResp.setResult(false);
            // Fixed "share cancelled" text; the sharer reports no message for a cancel.
            jsShareResp.setMessage("分享取消");
            jsShareResp.setPlatform(shareType);
            jsShareResp.setState(3);

            webView.post(new Runnable() {
                @Override
                public void run() {
                    //UI线程继续执行
                    StringBuilder jsonpFun = new StringBuilder();
                    jsonpFun.append("javascript:aps_webviewJsBridge.nativeCallBack(")
                            .append(invokeId).append(",")
                            .append(JSON.getDefault().toJSONString(jsShareResp))
                            .append(")");
                    webView.loadUrl(jsonpFun.toString());
                }
            });
        }
    }
}
