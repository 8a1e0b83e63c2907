/*
 * Builds the JSON result objects handed back to the caller and finishes the activity with them.
 * Every result has resp_code and resp_desc, and success adds order fields. back() puts the JSON
 * string under "prisaliaPayResult" with RESULT_OK, so the caller reads the outcome from resp_code
 * and not from the result code.
 */
package com.prisalia.sicpaysdk;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Package:com.prisalia.sicpaysdk
 * Description: 支付结果辅助类
 */

public class PrisaliaPayReusltUtil {

    /**
     * Separate request code from PrisaliaCenter.PRISALIA_REQUST_PAY (0xFF01).
     */
    public static final int PRISALIA_SDK_REQUST_PAY = 0xFF02;

    //构造返回码
    public static JSONObject buildSuccessWithOrderInfo(JSONObject orderInfo){
        JSONObject rs = buildResultData(true, "支付成功");
        try {
            // Order fields are copied under snake_case keys, and missing ones become empty strings
            // through optString.
            rs.put("order_no",orderInfo.optString("OrderNo"));
            rs.put("pay_no",orderInfo.optString("PayNo"));
            rs.put("amount",orderInfo.optString("ConvertAmount"));
            rs.put("user_name",orderInfo.optString("UserName"));
            rs.put("user_mobile",orderInfo.optString("UserMobile"));
        } catch (JSONException e) {
        }
        return rs;
    }
    public static JSONObject buildResultData(boolean succ,String message){
        // true maps to "00", false to "99".
        return buildResultData( succ?"00":"99",message);
    }
    public static JSONObject buildResultData(String code,String message){
        JSONObject result = new JSONObject();
        try {
            result.put("resp_code", code);
            result.put("resp_desc", message);
        } catch (JSONException e) {
            // If a put fails, an empty object is returned instead of a partly filled one.
            result = new JSONObject();
        }
        return result;

    }

    //返回值
    public static void back(@NonNull Activity activity, @NonNull JSONObject data) {
        Intent intent = new Intent();
        intent.putExtra("prisaliaPayResult", data.toString());
        activity.setResult(Activity.RESULT_OK, intent);
        // setResult must come before finish for the result to reach the caller.
        activity.finish();
    }

}
