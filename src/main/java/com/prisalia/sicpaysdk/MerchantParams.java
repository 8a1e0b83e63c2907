package com.prisalia.sicpaysdk;

import android.content.Context;
import android.text.TextUtils;

import com.prisalia.utils.SystemUtil;

/**
 * The merchant a payment is made for. The merchant code is also stored, so screens that outlive
 * the process still send it; the merchant key signs the web cashier's address and is kept in
 * memory only.
 */
public class MerchantParams {

    private static final String KEY_MERCHANT_CODE = "PRISALIA_MERCHANT_CODE";

    public static String CHILD_MERCHANT_CODE;

    private static String merchantCode;
    private static String merchantKey;

    /**
     * Sets the merchant for the payments that follow. The terminal code is not kept: the requests
     * take it from the caller's data.
     */
    public static void initMerchantParams(Context context, String merchantCode, String terminalCode,
                                          String childMerchantCode) {
        MerchantParams.merchantCode = merchantCode;
        CHILD_MERCHANT_CODE = childMerchantCode;
        SystemUtil.savePrefs(context, KEY_MERCHANT_CODE, merchantCode);
    }

    public static String getMerchantCode(Context context) {
        if (TextUtils.isEmpty(merchantCode)) {
            merchantCode = SystemUtil.loadOptionString(context, KEY_MERCHANT_CODE, "");
        }
        return merchantCode;
    }

    public static String getMerchantKey(Context context) {
        return merchantKey;
    }

    public static void setMerchantKey(Context context, String key) {
        merchantKey = key;
    }
}
