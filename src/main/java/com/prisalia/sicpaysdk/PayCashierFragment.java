/*
 * Hosts the payment cashier page in a WebView and turns what happens there into a result for the
 * calling activity. onCreate reads the launch extras. When request data arrives without a URL,
 * init validates that data and builds the page URL from it. The page reports outcomes through the
 * "nativeObject" JavaScript bridge. Alipay links leave the app as intents, and WeChat payments go
 * through the WeChat SDK. onResume turns a return from either app into result code "01" or "02".
 * The first back action opens a result-check screen instead of closing.
 */
package com.prisalia.sicpaysdk;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.prisalia.R;
import com.prisalia.base.BaseWebviewFragment;
import com.prisalia.base.PrisaliaActivity;
import com.prisalia.http.Interface.HttpRequestBeanIm;
import com.prisalia.utils.FileUtil;
import com.prisalia.utils.NotesUtil;
import com.prisalia.utils.PrisaliaRunningInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收银台界面
 */

public class PayCashierFragment extends BaseWebviewFragment
{


    String merchant;
    String terminal;
    String order;
    /**
     * Access type from the launch extras; onResume treats 3 as WeChat, and SDK mode resets it to
     * 0.
     */
    int payType;
    String tokenId;
    /**
     * Page to load, returned by getUrl; in SDK mode checkPayRequestData replaces it with a URL
     * built from the request data.
     */
    String mUrl;
    boolean isSDKPay = false;
    JSONObject mPayRequestData;
    String mPayRequestDataStr;
    /**
     * Set when a WeChat payment is handed off, so the next onResume reports it and returns.
     */
    boolean startWxPay = false;
    boolean showTitle = true;
    boolean isBackFromAlipay = false;
    /**
     * True until the result-check screen has been opened once; it also decides whether the back
     * key walks the WebView history.
     */
    boolean needCHeckResult = true;

    //将返回结果封装成map,并已键值对保存
    public Map <String, String> parseMap(String str)
    {
        // Example: "page?success=ok&sign=a=b" gives {success: ok, sign: a=b}; only the first '='
        // splits, pieces without '=' are skipped, and a later duplicate key overwrites an earlier
        // one.
        Map <String, String> map = new HashMap <String, String>();
        if (!TextUtils.isEmpty(str))
        {
            int pos = str.indexOf('?');
            // With no '?', the whole string is parsed as the query.
            String temp = pos >= 0 ? str.substring(pos + 1) : str;
            String[] resArray = temp.split("&");
            for (int i = 0; i < resArray.length; i++)
            {
                int index = resArray[i].indexOf('=');
                if (index < 0)
                {
                    continue;
                }
                String key = resArray[i].substring(0, index);
                String value = resArray[i].substring(index + 1, resArray[i].length());
                map.put(key, value);
            }
        }
        return map;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mUrl = getExtraStringFromBundle("KEY_URL");

        mActionBar.getTitleBar().setBackgroundResource(R.drawable.prisalia_sdk_action_bar_bg);
        mActionBar.getBackButton().setImageResource(R.mipmap.prisalia_sdk_back);
        ansyWebTitle = false;

        merchant = getExtraStringFromBundle("KEY_MERCHANT");
        terminal = getExtraStringFromBundle("KEY_TERMINAL");
        order = getExtraStringFromBundle("KEY_ORDER");
        payType = getExtraIntFromBundle("KEY_TYPE");
        tokenId = getExtraStringFromBundle("KEY_ID");
        mPayRequestDataStr = getExtraStringFromBundle("KEY_DATA");

        //是否需要显示标题
        showTitle = getExtraBooleanFromBundle("KEY_SHOW_TITLE");

        //请求参数不为空且没有给出网址时，说明由SDK启动
        if (!TextUtils.isEmpty(mPayRequestDataStr) && TextUtils.isEmpty(mUrl))
        {
            // SDK mode requires both conditions; a caller that supplies a URL keeps it even if it
            // also passes request data.
            isSDKPay = true;
        }

        //设置是否显示标题
        mActionBar.setShowTitleBar(showTitle);

        //设置标题名字
        mActionBar.setTitle(getExtraStringFromBundle("KEY_TITLE"));

    }

    //支付失败
    void setPayFailAndBack(String respMsg)
    {
        NotesUtil.alert(mActivity, respMsg);
        JSONObject resultData = PrisaliaPayReusltUtil.buildResultData(false, respMsg);
        PrisaliaPayReusltUtil.back(mActivity, resultData);
    }

    //设置处理中
    void setPayInHandAndBack()
    {
        String respMsg = "支付结果处理中，请稍后";
        // "03" is the in-progress code, next to "01" for WeChat and "02" for Alipay.
        JSONObject resultData = PrisaliaPayReusltUtil.buildResultData("03", respMsg);
        PrisaliaPayReusltUtil.back(mActivity, resultData);
    }

    //微信客户端启动
    void startWxPayAndBack()
    {
        String msg = "SDK已经启动微信支付，支付结果请在微信支付回调页面中获取";
        JSONObject resultData = PrisaliaPayReusltUtil.buildResultData("01", msg);
        PrisaliaPayReusltUtil.back(mActivity, resultData);
    }

    //支付宝客户端启动
    void startAliPayAndBack()
    {
        String msg = "SDK已经启动支付宝支付，支付结果请调用贵司后台接口查询";
        JSONObject resultData = PrisaliaPayReusltUtil.buildResultData("02", msg);
        PrisaliaPayReusltUtil.back(mActivity, resultData);
    }

    @Override
    protected void back()
    {
        // The first back opens PrisaliaPayResultFragment with the original request data and waits
        // for its result; later backs close normally.
        if (needCHeckResult)
        {
            needCHeckResult = false;
            Bundle bundle = new Bundle();
            bundle.putString("KEY_DATA", mPayRequestDataStr);
            mActivity.startActivityForResult(PrisaliaActivity.intentForFragment(mActivity, PrisaliaPayResultFragment.class).
                    putExtras(bundle), PrisaliaPayReusltUtil.PRISALIA_SDK_REQUST_PAY);
        } else
        {
            super.back();
        }

    }

    //网页调用的支付结果回调
    PayResultListener payResultListener = new PayResultListener()
    {
        @Override
        @JavascriptInterface
        public void paySuccess(String info)
        {
            Map <String, String> result = parseMap(info);
            // The "success" entry becomes the message; every other pair that has no "sign" in its
            // key is copied into the result, so "a?success=ok&order=7&sign=x" adds success and
            // order but drops sign.
            JSONObject resultData = PrisaliaPayReusltUtil.buildResultData(true, result.get("success"));
            try
            {
                for (String key : result.keySet())
                {
                    if (!key.contains("sign"))
                    {
                        resultData.put(key, result.get(key));
                    }
                }
            } catch (JSONException e)
            {
            }
            PrisaliaPayReusltUtil.back(mActivity, resultData);
        }

        @Override
        @JavascriptInterface
        public void payFail(String str)
        {
            setPayFailAndBack("支付失败");
        }

        @Override
        @JavascriptInterface
        public void startWxPay(String appid, String tokenId, String payInfo)
        {
            //先判断支付信息是否有效，无效的话，不启动
            if (!TextUtils.isEmpty(payInfo))
            {
                try
                {
                    JSONObject json = new JSONObject(payInfo);
                    this.callWXPay(json);
                    startWxPay = true;
                } catch (JSONException e)
                {
                    NotesUtil.alert(mActivity, e.getMessage());
                }
            } else
            {
                // Without payInfo the page is assumed to have started WeChat itself, so the return
                // is still reported.
                startWxPay = true;
            }
        }

        @Override
        @JavascriptInterface
        public void startWxPay(String appid, String tokenId)
        {
            startWxPay = true;
        }

        void callWXPay(JSONObject json)
        {
            // The app id from the payload is used both to create the API object and to register it
            // before sendReq.
            IWXAPI msgApi = WXAPIFactory.createWXAPI(mActivity, json.optString("appid"), true);

            PayReq request = new PayReq();
            request.appId = json.optString("appid");
            request.partnerId = json.optString("partnerid");
            request.prepayId = json.optString("prepayid");
            request.packageValue = json.optString("package");
            request.nonceStr = json.optString("noncestr");
            request.timeStamp = json.optString("timestamp");
            // The signature comes from the "paySign" key, not "sign".
            request.sign = json.optString("paySign");
            msgApi.registerApp(json.optString("appid"));
            msgApi.sendReq(request);

            startWxPay = true;
        }

        @Override
        @JavascriptInterface
        public void payCancel()
        {
            setPayFailAndBack("支付已取消");
        }

        @Override
        @JavascriptInterface
        public void payInHand()
        {
            setPayInHandAndBack();
        }

        @Override
        @JavascriptInterface
        public void saveImage()
        {
            int hasWriteContactsPermission = 0;
            // From Android 6.0 the runtime check goes through the activity; older versions go
            // through the support PermissionChecker.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                hasWriteContactsPermission = mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else
            {
                hasWriteContactsPermission = PermissionChecker.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED)
            {
                // When permission is missing, the screenshot is not taken now;
                // onRequestPermissionsResult takes it once the user grants access.
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            } else
            {
                Bitmap bitmap = FileUtil.getViewBitmap(rootView);
                FileUtil.saveImageToGallery(mActivity, bitmap);
                // The bitmap is recycled straight after saving, so it must not be used past this
                // point.
                bitmap.recycle();
            }
        }


    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // -1 is Activity.RESULT_OK: the result screen's data is passed straight to the host, which
        // then finishes.
        if (resultCode == -1)
        {
            mActivity.setResult(-1, data);
            mActivity.finish();
        } else
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {

        // While the result check is still pending, back walks the WebView history first; once
        // history runs out it goes to back().
        if (needCHeckResult && keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack())
        {
            mWebView.goBack();
        } else if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            back();
        }
        // Every back key press is consumed, and all other keys are left to the caller.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    protected void init()
    {
        // The bridge is registered before the request check, because the check may already report
        // a failure and close.
        mWebView.addJavascriptInterface(payResultListener, "nativeObject");
        if (isSDKPay)
        {
            checkPayRequestData();
        }

    }

    @Override
    protected void loadWebContent()
    {
        // isDestroyed only exists from API 17, so older devices check only null and isFinishing.
        if (mActivity == null || mActivity.isFinishing()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed()))
        {
            // Do not reload the data.
        } else
        {
            super.loadWebContent();
        }
    }

    @Override
    public String getUrl()
    {
        return mUrl;
    }

    void checkPayRequestData()
    {
        if (TextUtils.isEmpty(mPayRequestDataStr))
        {
            setPayFailAndBack("没有请求参数");
            return;
        }
        try
        {
            mPayRequestData = new JSONObject(mPayRequestDataStr);
        } catch (JSONException e)
        {
            setPayFailAndBack(String.format("请求参数无效:%s", mPayRequestDataStr));
            return;
        }
        if (mPayRequestData == null)
        {
            setPayFailAndBack("请求参数为空");
        } else
        {
            // Checked in this order, the first missing field wins; isNull is true both for an
            // absent key and for a JSON null value.
            if (mPayRequestData.isNull("busi_code"))
            {
                setPayFailAndBack("业务代码不能为空");
            } else if (mPayRequestData.isNull("merchant_no"))
            {
                setPayFailAndBack("商户号不能为空");
            } else if (mPayRequestData.isNull("terminal_no"))
            {
                setPayFailAndBack("终端号不能为空");
            } else if (mPayRequestData.isNull("token_id"))
            {
                setPayFailAndBack("支付授权码不能为空");
            } else
            {
                merchant = mPayRequestData.optString("merchant_no");
                terminal = mPayRequestData.optString("terminal_no");
                HttpRequestBeanIm requestBean = new HttpRequestBeanIm("", "preEntry.do");
                requestBean.setUrl(PrisaliaRunningInfo.getOverallParam(mActivity, "PRISALIA_RUNNINFINFO_KEY_URL_SERVER"));

                // Every key in the request data, including the required ones, is sent as a query
                // parameter to preEntry.do on the configured server.
                Iterator <String> sIterator = mPayRequestData.keys();
                while (sIterator.hasNext())
                {
                    String key = sIterator.next();
                    requestBean.addParams(key, mPayRequestData.optString(key));
                }
                mUrl = requestBean.toString();
                NotesUtil.log(mActivity, mUrl);
                // Resetting to 0 keeps onResume from taking the type-3 WeChat branch in SDK mode.
                payType = 0;
            }
        }
    }

    @Override
    protected boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        if (url.contains("platformapi/startapp"))
        {
            startAlipayActivity(url);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && url.contains("platformapi") && url.contains("startapp"))
        {
            startAlipayActivity(url);
        } else
        {
            // The bridge is added again before any other page loads, and returning false lets the
            // WebView load the URL itself.
            view.addJavascriptInterface(payResultListener, "nativeObject");
            return false;
        }
        return true;
    }

    private void startAlipayActivity(String url)
    {
        Intent intent;
        try
        {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            // The link is parsed as an intent URI; the browsable category is added, and component
            // and selector are cleared, so the page cannot name an exact target and the intent is
            // resolved from its data and category.
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
            isBackFromAlipay = true;
        } catch (Exception e1)
        {
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Flags are checked in priority order, and each one reports only once, because it is
        // cleared before the result is sent.
        if (startWxPay)
        {
            //微信支付返回
            startWxPay = false;
            startWxPayAndBack();
        } else if (payType == 3 && !TextUtils.isEmpty(tokenId))
        {
            //接入类型为3且有授权码时，下次返回按已启动微信支付处理
            startWxPay = true;
        } else if (isBackFromAlipay)
        {
            isBackFromAlipay = false;
            startAliPayAndBack();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        // The request code is not checked; an empty result (a cancelled request) or a denial
        // leaves without saving.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) return;
        Bitmap bitmap = FileUtil.getViewBitmap(rootView);
        FileUtil.saveImageToGallery(mActivity, bitmap);
        bitmap.recycle();
    }
}
