package me.andpay.oem.kb.common.webview;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.util.Base64;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.inject.Inject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.ma.module.ModuleManager;
import me.andpay.ma.rpc.api.RpcModule;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.scan.TakePhotoActivity;
import me.andpay.oem.kb.cmview.OperationDialog;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.activity.DhcBackActivity;
import me.andpay.oem.kb.common.webview.nativeimpl.CommonAndroidNativeImpl;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsAuthorizeContactsReq;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsBaseResp;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsContactResp;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsTakePhotoResp;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsZhimaResp;
import me.andpay.ti.util.JSON;
import me.andpay.ti.util.StringUtil;
import me.andpay.webview.AndpayWebView;

import org.json.JSONException;
import org.json.JSONObject;

import roboguice.inject.ContentView;

/**
 * The app's web page. The page router opens it for web addresses (action
 * common.webview.WebViewActivity.&lt;channel&gt;), and the protocol links by the action
 * com.commonWebView.activity.&lt;channel&gt;.
 * <p>
 * Extras: "url", the address, with "host" put in front when it is relative; "title", a fixed title
 * (otherwise the page's own); and from the router's data "rightCloseImg" ("true" shows a close
 * button beside the title) and "webType" ("dhc" hands the app's RPC cookies to the page).
 * <p>
 * The page calls the app with aps_webviewJsBridge.invoke(action, params, callback) (the asset
 * webviewJsBridge.min.js, injected after each load; it fires "apsWebviewJsBridgeReady" on the
 * document), answered by CommonAndroidNativeImpl; this activity does the calls that need
 * an activity (the Zhima score, picking a contact, the contacts permission) and passes the results
 * of the photo and file screens on. Back goes back in the page's history before it closes.
 */
@ContentView(R.layout.com_webview_layout)
public class WebViewActivity extends DhcBackActivity<WebViewPresenter> {

    private static final String URL_EXTRA = "url";

    private static final String HOST_EXTRA = "host";

    private static final String TITLE_EXTRA = "title";

    private static final String RIGHT_CLOSE_IMG_EXTRA = "rightCloseImg";

    private static final String WEB_TYPE_EXTRA = "webType";

    private static final int PICK_CONTACT_REQUEST = 0x04D2;

    /**
     * The request codes AndpayWebView's file choosers use.
     */
    private static final int FILE_CHOOSER_REQUEST = 2;

    private static final int SELECT_FILE_REQUEST = 100;

    /**
     * The code CommonAndroidNativeUtil.authorizeContacts asks for the contacts permission with.
     */
    private static final int CONTACTS_PERMISSION_REQUEST = 1001;

    @BindView(R.id.com_webview_title_tv)
    TextView titleTv;

    @BindView(R.id.com_webview_close_tv)
    TextView closeTv;

    @BindView(R.id.com_webview_andpay_web_view)
    AndpayWebView andpayWebView;

    @Inject
    private CommonAndroidNativeImpl commonAndroidNativeImpl;

    private JsAuthorizeContactsReq jsAuthorizeContactsReq;

    @Override
    protected void doCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String title = intent.getStringExtra(TITLE_EXTRA);
        if (StringUtil.isNotBlank(title)) {
            titleTv.setText(title);
        } else {
            andpayWebView.setTitleReceiverListener(new AndpayWebView.TitleReceiverListener() {
                @Override
                public void receiveTitle(String pageTitle) {
                    titleTv.setText(pageTitle);
                }
            });
        }
        if ("true".equals(intent.getStringExtra(RIGHT_CLOSE_IMG_EXTRA))) {
            closeTv.setVisibility(View.VISIBLE);
        }
        if ("dhc".equals(intent.getStringExtra(WEB_TYPE_EXTRA))) {
            Map<String, String> cookies = ModuleManager.getModule(RpcModule.class).getCookies();
            for (Map.Entry<String, String> cookie : cookies.entrySet()) {
                andpayWebView.addGlobalCookie(null, cookie.getKey() + "=" + cookie.getValue());
            }
        }
        andpayWebView.registerAndroidNativeImpl(commonAndroidNativeImpl);
        andpayWebView.loadUrl(buildUrl(intent));
        super.doCreate(savedInstanceState);
    }

    private String buildUrl(Intent intent) {
        String url = intent.getStringExtra(URL_EXTRA);
        String host = intent.getStringExtra(HOST_EXTRA);
        if (StringUtil.isNotBlank(host) && !url.startsWith("http")) {
            url = host + url;
        }
        return url;
    }

    @OnClick(R.id.com_webview_close_tv)
    void onCloseClick() {
        finish();
    }

    @Override
    protected void back() {
        if (andpayWebView.canGoBack()) {
            andpayWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        andpayWebView.destroy();
        super.onDestroy();
    }

    /**
     * Starts the Zhima credit score query for the page's "zhima" call.
     */
    public void getZhima() {
        getPresenter().queryZhimaScore();
    }

    /**
     * Lets the user pick a phone number from the contacts for the page's "getContact" call.
     */
    public void getContact() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(intent, PICK_CONTACT_REQUEST);
    }

    /**
     * Kept for the answer to the contacts permission request.
     */
    public void setJsAuthorizeContactsReq(JsAuthorizeContactsReq jsAuthorizeContactsReq) {
        this.jsAuthorizeContactsReq = jsAuthorizeContactsReq;
    }

    public void updateContacts() {
        getPresenter().uploadContacts();
    }

    /**
     * The user decides whether Zhima may give the score; a yes queries it with the signed
     * parameters.
     */
    public void askZhimaAuthorization(final Map<String, String> params) {
        final OperationDialog dialog = new OperationDialog(this, "芝麻信用授权",
                "查询芝麻信用分需要您的授权，是否同意？", "同意授权", "暂不授权", true);
        dialog.setCancelable(false);
        dialog.setSureButtonOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getPresenter().queryScore(params);
                AopProcessCenter.proceed(this, "onClick", new Object[]{v});
            }
        });
        dialog.setCancelButtonOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                zhimaFailed(false, "您未授权查询芝麻信用分");
                AopProcessCenter.proceed(this, "onClick", new Object[]{v});
            }
        });
        dialog.show();
    }

    public void zhimaScoreReceived(String score) {
        JsZhimaResp resp = new JsZhimaResp();
        resp.setResult(true);
        resp.setAuthorized(true);
        resp.setScore(score);
        commonAndroidNativeImpl.jsCallback(JSON.getDefault().toJSONString(resp));
    }

    public void zhimaFailed(boolean authorized, String message) {
        JsZhimaResp resp = new JsZhimaResp();
        resp.setResult(false);
        resp.setAuthorized(authorized);
        resp.setMessage(message);
        commonAndroidNativeImpl.jsCallback(JSON.getDefault().toJSONString(resp));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CommonAndroidNativeImpl.TAKE_PHOTO_REQUEST:
                photoTaken(resultCode, data);
                break;
            case PICK_CONTACT_REQUEST:
                contactPicked(resultCode, data);
                break;
            case SELECT_FILE_REQUEST:
                if (AndpayWebView.uploadMessage != null) {
                    AndpayWebView.uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                    AndpayWebView.uploadMessage = null;
                }
                break;
            case FILE_CHOOSER_REQUEST:
                if (AndpayWebView.mUploadMessage != null) {
                    AndpayWebView.mUploadMessage.onReceiveValue(resultCode == RESULT_OK && data != null ? data.getData() : null);
                    AndpayWebView.mUploadMessage = null;
                }
                break;
            default:
                break;
        }
    }

    /**
     * The photo screen returns JSON (photoPath, photoWidth, photoHeight) under PHOTO_INFO.
     */
    private void photoTaken(int resultCode, Intent data) {
        JsTakePhotoResp resp = new JsTakePhotoResp();
        if (resultCode == RESULT_OK && data != null && data.hasExtra(TakePhotoActivity.PHOTO_INFO)) {
            try {
                JSONObject photoInfo = new JSONObject(data.getStringExtra(TakePhotoActivity.PHOTO_INFO));
                String photoPath = photoInfo.getString("photoPath");
                resp.setPhotoPath(photoPath);
                resp.setPhotoWidth(photoInfo.optInt("photoWidth"));
                resp.setPhotoHeight(photoInfo.optInt("photoHeight"));
                resp.setPhotoData(Base64.encodeToString(readFile(photoPath), Base64.NO_WRAP));
                resp.setResult(true);
            } catch (JSONException | IOException e) {
                resp.setMessage("照片读取失败");
            }
        } else {
            resp.setMessage("未拍摄照片");
        }
        commonAndroidNativeImpl.jsCallback(JSON.getDefault().toJSONString(resp));
    }

    private static byte[] readFile(String path) throws IOException {
        InputStream in = new FileInputStream(path);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private void contactPicked(int resultCode, Intent data) {
        JsContactResp resp = new JsContactResp();
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            Cursor cursor = getContentResolver().query(data.getData(), new String[]{
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        resp.setName(cursor.getString(0));
                        resp.setPhone(cursor.getString(1));
                        resp.setResult(true);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        if (!resp.isResult()) {
            resp.setMessage("未选择联系人");
        }
        commonAndroidNativeImpl.jsCallback(JSON.getDefault().toJSONString(resp));
    }

    /**
     * The answer to the contacts permission asked for the page: the page is told, a refusal is
     * also shown when the page asked for a native toast, and a grant uploads the contacts when
     * the page wanted that.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != CONTACTS_PERMISSION_REQUEST || jsAuthorizeContactsReq == null) {
            return;
        }
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        JsBaseResp resp = new JsBaseResp();
        resp.setResult(granted);
        if (granted) {
            resp.setMessage("含有通讯录权限");
        } else {
            resp.setMessage("不允许访问通讯录，将影响帮你还功能的使用，您可在设置->隐私->通讯录中打开访问限制");
            if (jsAuthorizeContactsReq.isNativeToast()) {
                ToastTools.centerToast(this, resp.getMessage());
            }
        }
        commonAndroidNativeImpl.jsCallback(JSON.getDefault().toJSONString(resp));
        if (granted && jsAuthorizeContactsReq.isNeedUploadContacts()) {
            updateContacts();
        }
        jsAuthorizeContactsReq = null;
    }
}
