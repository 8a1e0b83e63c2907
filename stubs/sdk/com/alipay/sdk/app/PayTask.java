/*
 * Stand-in for PayTask of Alipay's pay SDK, which is not served. Alipay is a billing service: this
 * stand-in never pays and never opens anything. Every payment answers at once as not paid, in the
 * SDK's result form (resultStatus "4000", the SDK's "order payment failed"; "9000" would be success),
 * so the app's unpaid path runs.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** The resultStatus this stand-in answers: payment failed. */
    public static final String RESULT_STATUS_NOT_PAID = "4000";

    public PayTask(Activity activity) {
    }

    /**
     * Answers "not paid" for any order string; nothing is charged.
     *
     * @return resultStatus, result (empty) and memo, as the SDK's map
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<String, String>();
        result.put("resultStatus", RESULT_STATUS_NOT_PAID);
        result.put("result", "");
        result.put("memo", "Alipay is not available in this build; nothing was paid.");
        return result;
    }
}
