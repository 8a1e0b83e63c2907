/*
 * A base screen for QR-code payments. It shows a code, the product name and the amount, and polls
 * the server for the payment outcome while visible. onCreate parses the order info, pay info and
 * pay data JSON strings from the bundle, using an empty object for any that fail to parse. init
 * renders the pay info's qrCode. Between onResume and onPause a Timer runs the result query every
 * 3 seconds. The query callback returns a success result when PayStatus is 1 and a failure result
 * when it is 2. Subclasses supply only getTitle and getQRCodeTip. The save button copies the code
 * layout into the gallery once storage permission is granted.
 */
package com.prisalia.sicpaysdk.PayScan;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisalia.R;
import com.prisalia.base.BaseDoFragment;
import com.prisalia.base.FormInterface;
import com.prisalia.base.PrisaliaActivity;
import com.prisalia.sicpaysdk.PrisaliaPayResultFragment;
import com.prisalia.sicpaysdk.PrisaliaPayReusltUtil;
import com.prisalia.sicpaysdk.httpinterface.SDK.PayQryResultInterface;
import com.prisalia.utils.FileUtil;
import com.prisalia.utils.NotesUtil;
import com.prisalia.utils.StringUtil;
import com.prisalia.utils.ZxingUtils;

import java.util.Timer;
import java.util.TimerTask;

import me.andpay.ma.aop.api.AopProcessCenter;

import org.json.JSONException;
import org.json.JSONObject;

public class BasePayScanFragment extends BaseDoFragment implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * These keys name the three JSON-string extras read in onCreate.
     */
    public static final String PRISALIA_CASHIER_ORDER_KEY = "PRISALIA_CASHIER_ORDER_KEY";
    public static final String PRISALIA_CASHIER_PAYINFO_KEY = "PRISALIA_CASHIER_PAYINFO_KEY";
    public static final String PRISALIA_CASHIER_PAYDATA_KEY = "PRISALIA_CASHIER_PAYDATA_KEY";
    //动态权限申请码
    final int CODE_FOR_WRITE_PERMISSION = 65281;

    //商品名
    TextView productNameTextView;
    //商品金额
    TextView amountTextView;
    //二维码
    ImageView imageView;
    //一码付布局
    View oneCodeLl;
    //二维码说明
    TextView qrcodeTipTextView;

    /**
     * 查询支付结果定时器
     */
    Timer autoQureyResultTimer;
    /**
     * This value is both the first delay and the interval, in milliseconds. The first query runs
     * 3000 ms after resume, then every 3000 ms.
     */
    int autoQureyResultPeriod = 3000;

    /**
     * 订单信息
     */
    JSONObject mOrderInfo;

    /**
     * 支付信息
     */
    JSONObject mPayInfo;

    /**
     * 支付时所需信息
     */
    JSONObject mPayData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String order = getExtraStringFromBundle(PRISALIA_CASHIER_ORDER_KEY);
        String payInfo = getExtraStringFromBundle(PRISALIA_CASHIER_PAYINFO_KEY);
        String payData = getExtraStringFromBundle(PRISALIA_CASHIER_PAYDATA_KEY);

        // Each parse falls back to an empty object, so later optString calls return "" instead of
        // failing.
        try {
            mOrderInfo = new JSONObject(order);
        } catch (JSONException e) {
            mOrderInfo = new JSONObject();
        }

        try {
            mPayInfo = new JSONObject(payInfo);
        } catch (JSONException e) {
            mPayInfo = new JSONObject();
        }

        try {
            mPayData = new JSONObject(payData);
        } catch (JSONException e) {
            mPayData = new JSONObject();
        }

        // getTitle is called from onCreate, before init runs, so overrides must not rely on views.
        mActionBar.setTitle(getTitle());//设置标题
        mActionBar.getTitleBar().setBackgroundResource(R.drawable.prisalia_sdk_action_bar_bg);
        mActionBar.getBackButton().setImageResource(R.mipmap.prisalia_sdk_back);

    }

    protected String getTitle() {
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh Timer is made on each resume, and onPause cancels it and clears it, so one
        // poller at most is active while the screen is visible.
        autoQureyResultTimer = new Timer();
        autoQureyResultTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer's own background thread, not on the main thread.
                payQryResultInterface.RunRequest();
            }
        }, autoQureyResultPeriod, autoQureyResultPeriod);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (autoQureyResultTimer != null) {
            autoQureyResultTimer.cancel();
            autoQureyResultTimer = null;
        }
    }

    /**
     * Back does not pop the screen. It opens the pay result screen with the pay data, using the
     * same request code as quick pay, and its outcome lands in onActivityResult.
     */
    @Override
    protected void back() {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_DATA", mPayData.toString());
        mActivity.startActivityForResult(PrisaliaActivity.intentForFragment(mActivity, PrisaliaPayResultFragment.class).putExtras(bundle), PrisaliaPayReusltUtil.PRISALIA_SDK_REQUST_PAY);
    }

    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data){
        // Every result, whatever its request or result code, is passed unchanged to the host
        // activity's caller, and the activity then closes.
        mActivity.setResult(Activity.RESULT_OK, data);
        mActivity.finish();
    }

    @Override
    public void init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.prisalia_cashier_scan_fragment, null);
        imageView = (ImageView) findViewById(R.id.prisalia_qrcode);

        // The QR image is built once, from pay info's qrCode field, at the 300 by 300 size passed
        // here.
        Bitmap qrBitmap = ZxingUtils.CreateTwoDCodeDip(mActivity, mPayInfo.optString("qrCode"), 300, 300);

        imageView.setImageBitmap(qrBitmap);
        rootView.setVisibility(View.VISIBLE);

        productNameTextView = (TextView) findViewById(R.id.prisalia_goods_name);
        amountTextView = (TextView) findViewById(R.id.prisalia_order_amount);

        qrcodeTipTextView = (TextView) findViewById(R.id.prisalia_qrcode_tip);

        qrcodeTipTextView.setText(getQRCodeTip());
        productNameTextView.setText(mOrderInfo.optString("ProductName"));
        // Shows the yen sign U+00A5 followed by the order's ConvertAmount as formatted by
        // StringUtil.prasePrice.
        amountTextView.setText(String.format("\u00a5%s", StringUtil.prasePrice(mOrderInfo, "ConvertAmount")));

        // This whole layout, not just the QR image, is the area savaImage captures.
        oneCodeLl = findViewById(R.id.onecode_ll);
        findViewById(R.id.submit_btn).setOnClickListener(this);
    }

    protected String getQRCodeTip() {
        return "";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are ignored here after the base class call.
        if (requestCode == CODE_FOR_WRITE_PERMISSION) {
            // 权限请求被中断时结果数组可能为空
            if (permissions.length > 0 && grantResults.length > 0
                    && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[0]==PackageManager.PERMISSION_GRANTED) {
                savaImage();
            } else {
                NotesUtil.alert(mActivity,"没有授权，不能保存图片");
            }

        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.submit_btn) {
            int hasWriteContactsPermission;
            // On Android M and later the activity checks the permission itself; earlier versions
            // use the support library's PermissionChecker.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                hasWriteContactsPermission = mActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }else {
                hasWriteContactsPermission = PermissionChecker.checkSelfPermission(mActivity,Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                // Saving waits for the grant, which onRequestPermissionsResult handles by calling
                // savaImage.
                ActivityCompat.requestPermissions(mActivity,new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        CODE_FOR_WRITE_PERMISSION);
            } else {
                savaImage();
            }
        } else {
            super.onClick(v);
        }
        // Runs after every click, including permission requests and clicks passed to the base
        // class.
        AopProcessCenter.proceed(this, "onClick", new Object[]{v});
    }

    /**
     * 保存图片
     */
    void savaImage() {
        // The bitmap is recycled right after saving, so saveImageToGallery must be done with it
        // before it returns.
        Bitmap bitmap = FileUtil.getViewBitmap(oneCodeLl);
        FileUtil.saveImageToGallery(mActivity, bitmap);
        bitmap.recycle();
    }

    /**
     * 与服务端交互界面
     */
    FormInterface formInterface = new FormInterface() {
        @Override
        public Context getContext() {
            return mActivity;
        }

        @Override
        public void showLoadingDialog() {

        }

        @Override
        public void showCancelableLoadingDialog(DialogInterface.OnCancelListener cancelListener) {

        }

        @Override
        public void hideLoadingDialog() {

        }

        @Override
        public void hideLoadingDialog_mt() {

        }

        @Override
        public void taskResult(String ResultCode) {

        }
    };

    /**
     * 查询支付结果回调
     */
    PayQryResultInterface payQryResultInterface = new PayQryResultInterface(formInterface) {
        @Override
        public void SuccWithBody(JSONObject body) {
            JSONObject orderInfo = body.optJSONObject("order");
            // A missing PayStatus defaults to 0. Any value other than 1 or 2, such as 0, does
            // nothing, and the next timer tick queries again.
            int payStatus = orderInfo.optInt("PayStatus",0);

            if(payStatus==1){
                JSONObject resultData = PrisaliaPayReusltUtil.buildSuccessWithOrderInfo(orderInfo);
                PrisaliaPayReusltUtil.back(mActivity, resultData);
            }else if(payStatus==2){
                JSONObject resultData = PrisaliaPayReusltUtil.buildResultData(false,orderInfo.optString("ErrMsg"));
                PrisaliaPayReusltUtil.back(mActivity, resultData);
            }
        }

        @Override
        public ContentValues BuildParams() {
            // Each query sends these six fields from the pay data, and a missing key is sent as
            // "".
            ContentValues contentValues = new ContentValues();
            contentValues.put("token_id", mPayData.optString("token_id"));
            contentValues.put("busi_code", mPayData.optString("busi_code"));
            contentValues.put("merchant_no", mPayData.optString("merchant_no"));
            contentValues.put("terminal_no", mPayData.optString("terminal_no"));
            contentValues.put("child_merchant_no", mPayData.optString("child_merchant_no"));
            contentValues.put("access_type", mPayData.optString("access_type"));
            return contentValues;
        }
    };

}
