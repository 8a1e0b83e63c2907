/*
 * A quick-pay screen that collects a bank card number, adds it and a bank code to the pay data
 * passed in, and opens the cashier screen for a result. onCreate reads the bank code, an optional
 * default card number and the pay data JSON from the bundle. init fills the input with that
 * default. If a default exists, onResume starts the payment once on its own; otherwise the Next
 * button starts it with the typed number. An OK cashier result with resp_code "00" or "03" closes
 * the host activity and passes on the same intent. Back either leaves at once or asks for
 * confirmation first, depending on a global cashier bank code setting.
 */
package com.prisalia.sicpaysdk.PayQuick;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.prisalia.R;
import com.prisalia.base.BaseDoFragment;
import com.prisalia.base.PrisaliaActivity;
import com.prisalia.sicpaysdk.PayCashierFragment;
import com.prisalia.sicpaysdk.PrisaliaPayReusltUtil;
import com.prisalia.utils.NotesUtil;
import com.prisalia.utils.PrisaliaRunningInfo;

import me.andpay.ma.aop.api.AopProcessCenter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 快捷支付 - 填写银行卡号
 *
 */

public class PayQuickBankNumberFragment extends BaseDoFragment {

    JSONObject mPayData;
    String bankCode;
    String defualtBankNo;
    EditText mBankNumberEditText;
    /**
     * Set true in onCreate and cleared just before the automatic launch. Without it, returning
     * from the cashier would resume this screen and start the payment again with the default
     * number.
     */
    boolean isFirst;//是否是第一次启动，ture为第一次

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isFirst = true;
        mActionBar.setTitle("快捷支付");
        mActionBar.getTitleBar().setBackgroundResource(R.drawable.prisalia_sdk_action_bar_bg);
        mActionBar.getBackButton().setImageResource(R.mipmap.prisalia_sdk_back);

        bankCode = getExtraStringFromBundle("KEY_VALUE");
        defualtBankNo = getExtraStringFromBundle("KEY_CARDNO");
        // Turning null into "" keeps setSelection(defualtBankNo.length()) in init from failing. It
        // also makes the isEmpty check in onResume skip the automatic start.
        if (defualtBankNo == null)
            defualtBankNo = "";

        try {
            mPayData = new JSONObject(getExtraStringFromBundle("KEY_DATA"));
        } catch (JSONException e) {
            //数据无法解析时使用空对象
            mPayData = new JSONObject();
        }
    }

    @Override
    public void init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.prisalia_pay_quick_bank_number_fragment, null);

        mBankNumberEditText = (EditText) findViewById(R.id.bank_number);
        mBankNumberEditText.setText(defualtBankNo);
        mBankNumberEditText.requestFocus();
        // Puts the cursor after the prefilled number; a 16-digit default gives selection index 16.
        mBankNumberEditText.setSelection(defualtBankNo.length());
        findViewById(R.id.next_btn).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This only happens on the first resume and only when a default number was given. Later
        // resumes, such as coming back from the cashier, just show the screen.
        if(isFirst&&!TextUtils.isEmpty(defualtBankNo)){
            isFirst = false;
            startQuickPay(defualtBankNo);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The keyboard call is posted 50 ms later on the decor view, so it runs after the
            // focus change has been handled.
            mActivity.getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showKeyboard(mBankNumberEditText);
                }
            }, 50);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.next_btn) {
            // The text is used exactly as typed, with no trimming, so only a truly empty field is
            // rejected.
            final String bankNumber = mBankNumberEditText.getText().toString();
            if (TextUtils.isEmpty(bankNumber)) {
                NotesUtil.alert(mActivity, "请输入银行卡号");
                mBankNumberEditText.requestFocus();
                showKeyboard(mBankNumberEditText);
            } else {
                startQuickPay(bankNumber);
            }
        } else {
            super.onClick(v);
        }
        // Runs after every click, including the empty-number path and clicks passed to the base
        // class.
        AopProcessCenter.proceed(this, "onClick", new Object[]{v});
    }

    /**
     * Overwrites any earlier card number and bank code in mPayData. A JSON error is ignored, so
     * the cashier still opens with whatever data is there. The request code
     * PRISALIA_SDK_REQUST_PAY is also used by the scan screens.
     */
    void startQuickPay(String bankNumber){
        try {
            // If KEY_VALUE was absent, bankCode is null, and put with a null value removes the
            // bank_code key rather than storing null.
            mPayData.put("user_bank_card_no", bankNumber);
            mPayData.put("bank_code", bankCode);
        } catch (JSONException e) {
        }
        Bundle bundle = new Bundle();
        bundle.putString("KEY_DATA", mPayData.toString());
        bundle.putBoolean("KEY_SHOW_TITLE", true);
        bundle.putString("KEY_TITLE", "快捷支付");
        mActivity.startActivityForResult(PrisaliaActivity.intentForFragment(mActivity, PayCashierFragment.class).putExtras(bundle), PrisaliaPayReusltUtil.PRISALIA_SDK_REQUST_PAY);
    }


    @Override
    protected void back() {
        hideKeyboard(mBankNumberEditText);
        //没有收银台银行编码时直接返回，否则确认是否取消支付
        if (TextUtils.isEmpty(PrisaliaRunningInfo.getOverallParam(mActivity, "PRISALIA_SDK_CASHIER_BANK_CODE"))) {
            super.back();
            return;
        }
        NotesUtil.showAlertDialog(mActivity, "确定取消支付？", "取消", "确定", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the confirm button has a listener; it returns a result built with code "98"
                // and the cancel message through PrisaliaPayReusltUtil.back.
                JSONObject payResult = PrisaliaPayReusltUtil.buildResultData("98", "取消支付");
                PrisaliaPayReusltUtil.back(mActivity, payResult);
                AopProcessCenter.proceed(this, "onClick", new Object[]{v});
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is examined here; any other result code goes to the base class.
        if(resultCode==Activity.RESULT_OK){
            String payResult = data.getStringExtra("prisaliaPayResult");
            try {
                JSONObject payResultJson = new JSONObject(payResult);
                String respCode="";
                // The isNull check matters because optString on a JSON null gives the text "null".
                // This way a null resp_code stays "".
                if(!payResultJson.isNull("resp_code")){
                    respCode = payResultJson.optString("resp_code");
                }
                // Any other code, for example "01", leaves the user on this screen to try another
                // card.
                if(respCode.equals("00")||respCode.equals("03")){
                    mActivity.setResult(Activity.RESULT_OK, data);
                    mActivity.finish();
                }
            } catch (JSONException e) {
                // An unparsable result is only logged, and the screen stays open.
                e.printStackTrace();
            }
        }else{
            super.onActivityResult(requestCode,resultCode,data);
        }
    }
}
