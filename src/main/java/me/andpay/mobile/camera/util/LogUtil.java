package me.andpay.mobile.camera.util;

import android.util.Log;

/**
 * Log lines of the camera and scanning code.
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
