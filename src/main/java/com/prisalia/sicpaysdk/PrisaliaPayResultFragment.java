/*
 * Shows the outcome of a payment by querying its status on every resume and on each tap of the
 * paid button, then either finishing the hosting activity with a result or showing a pending
 * state. Fields parsed from KEY_DATA in onCreate become the query parameters. The root view stays
 * invisible until the first response arrives. The isFirst flag switches the pending layout from a
 * first variant to a later confirmation variant, and every exit returns JSON under the
 * "prisaliaPayResult" extra.
 */
package com.prisalia.sicpaysdk;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.prisalia.R;
import com.prisalia.base.BaseDoFragment;
import com.prisalia.http.HttpResponseBean;
import com.prisalia.sicpaysdk.httpinterface.SDK.PayQryResultInterface;
import com.prisalia.utils.PrisaliaRunningInfo;
import com.prisalia.utils.StringUtil;

import me.andpay.ma.aop.api.AopProcessCenter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Package:com.prisalia.sicpaysdk
 * Description:支付结果
 */

public class PrisaliaPayResultFragment extends BaseDoFragment {
    //初次进入
    Boolean isFirst = true;

    TextView mOrderAmountTextView;
    TextView mPayResultTipTextView;
    /**
     * Launch data for the query; if KEY_DATA is not valid JSON it becomes an empty object, so
     * every optString in BuildParams yields "" instead of throwing.
     */
    JSONObject mPayData;
    Button mPaiedButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.setTitle("支付结果");
        mActionBar.setShowTitleBar(true);
        mActionBar.getTitleBar().setBackgroundResource(R.drawable.prisalia_sdk_action_bar_bg);

        try {
            mPayData = new JSONObject(getExtraStringFromBundle("KEY_DATA"));
        } catch (JSONException e) {
            mPayData = new JSONObject();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running the query on each resume means coming back to this screen re-checks the payment
        // status.
        this.payQryResultInterface.RunRequest();
    }

    @Override
    public void init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.prisalia_pay_result_fragment, null);
        // Kept invisible until response() shows it, so unset amount and tip texts are never
        // displayed.
        this.rootView.setVisibility(View.INVISIBLE);
        mOrderAmountTextView = (TextView) findViewById(R.id.prisalia_order_amount);
        mPayResultTipTextView = (TextView) findViewById(R.id.prisalia_pay_result_tip);
        findViewById(R.id.repay_btn).setOnClickListener(this);
        findViewById(R.id.paied_btn).setOnClickListener(this);
        findViewById(R.id.return_btn).setOnClickListener(this);
        mPaiedButton = (Button) findViewById(R.id.paied_btn);
        // With the back button hidden and back() doing nothing, the user leaves only through the
        // result buttons or a final status.
        mActionBar.setShowBackButton(false);
    }

    @Override
    protected void back() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.repay_btn) {
            // Repay finishes with code "99" and return finishes with "03", both with the same
            // processing message, so the caller tells them apart only by resp_code.
            JSONObject back = PrisaliaPayReusltUtil.buildResultData("99", "支付结果处理中，请稍后");
            PrisaliaPayReusltUtil.back(mActivity, back);
        } else if (v.getId() == R.id.paied_btn) {
            this.payQryResultInterface.RunRequest();
        } else if (v.getId() == R.id.return_btn) {
            JSONObject data = PrisaliaPayReusltUtil.buildResultData("03", "支付结果处理中，请稍后");
            // Same steps as PrisaliaPayReusltUtil.back, built inline with code "03".
            Intent intent = new Intent();
            intent.putExtra("prisaliaPayResult", data.toString());
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
        } else {
            super.onClick(v);
        }
        // Runs after every click, including ids handed to super.onClick.
        AopProcessCenter.proceed(this, "onClick", new Object[]{v});
    }

    PayQryResultInterface payQryResultInterface = new PayQryResultInterface(this) {
        @Override
        public void SuccWithBody(JSONObject resp_body) {
            // The response body must carry an order object; optJSONObject gives null otherwise,
            // and optInt on it would throw.
            JSONObject order = resp_body.optJSONObject("order");
            // PayStatus 1 finishes with success and order details, 2 finishes with failure and
            // ErrMsg; any other value, including a missing field that defaults to 0, keeps the
            // user here.
            int payStatus = order.optInt("PayStatus", 0);
            if (payStatus == 1) {
                JSONObject rs = PrisaliaPayReusltUtil.buildSuccessWithOrderInfo(order);
                PrisaliaPayReusltUtil.back(mActivity, rs);
            } else if (payStatus == 2) {
                JSONObject rs = PrisaliaPayReusltUtil.buildResultData(false, order.optString("ErrMsg"));
                PrisaliaPayReusltUtil.back(mActivity, rs);
            } else {
                // The first pending response fills amount, tip and button text; any later pending
                // response, such as after one tap on paid, switches to the confirmation texts and
                // reveals the return button.
                if (isFirst) {
                    isFirst = false;
                    // For example, a ConvertAmount that prasePrice turns into "12.00" is shown as
                    // "¥12.00".
                    mOrderAmountTextView.setText(String.format("¥%s", StringUtil.prasePrice(order, "ConvertAmount")));
                    mPayResultTipTextView.setText(R.string.prisalia_pay_result_unknown);
                    mPaiedButton.setText(R.string.prisalia_pay_result_paied);
                    String requestBankCode = PrisaliaRunningInfo.getOverallParam(mActivity, "PRISALIA_SDK_CASHIER_BANK_CODE");

                    // Repay is offered only when no bank code is stored or it is one of these two
                    // codes; otherwise it is hidden.
                    if (TextUtils.isEmpty(requestBankCode) || requestBankCode.equals("CREDITQBY") ||
                            requestBankCode.equals("ABCQBY")) {
                        findViewById(R.id.repay_btn).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.repay_btn).setVisibility(View.GONE);
                    }
                    findViewById(R.id.return_btn).setVisibility(View.GONE);
                } else {
                    mPayResultTipTextView.setText(R.string.prisalia_pay_result_paied_confirm);
                    mPaiedButton.setText(R.string.prisalia_pay_result_paied2);
                    findViewById(R.id.return_btn).setVisibility(View.VISIBLE);

                }

            }
        }

        @Override
        public ContentValues BuildParams() {
            ContentValues params = new ContentValues();
            // Missing keys in the launch data are sent as empty strings.
            params.put("token_id", mPayData.optString("token_id"));
            params.put("busi_code", mPayData.optString("busi_code"));
            params.put("merchant_no", mPayData.optString("merchant_no"));
            params.put("terminal_no", mPayData.optString("terminal_no"));
            params.put("child_merchant_no", mPayData.optString("child_merchant_no"));
            params.put("access_type", mPayData.optString("access_type"));
            return params;
        }

        @Override
        public void response(HttpResponseBean responseBean) {
            // Only after the base handling does the page become visible, whatever the response
            // contains.
            super.response(responseBean);
            rootView.setVisibility(View.VISIBLE);
        }
    };


}
