package me.andpay.mobile.ocr.utils;

import android.content.Context;

/**
 * dp to pixel conversion for the scanning views.
 */
public class DensityUtil {

    /**
     * Pixels for the given dp on this screen, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
