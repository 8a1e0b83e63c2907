package me.andpay.oem.kb.biz.scan.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Helpers of the card scanning screens.
 */
public class ScanCardUtil {

    /**
     * Screens shorter than this (in dp) have no room for the alert and the error samples under the
     * framing rect.
     */
    private static final int SMALL_SCREEN_HEIGHT_DP = 600;

    public static boolean smallScreen(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels / metrics.density < SMALL_SCREEN_HEIGHT_DP;
    }
}
