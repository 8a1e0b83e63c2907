/*
 * One static call that starts Crashlytics with the given context; it keeps no state.
 */
package me.andpay.oem.kb.common.util;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

/**
 * Start-up of the crash reporter.
 */
public class CrashLyticsUtil {

    public static void initCrashLytics(Context context) {
        Crashlytics.start(context);
    }
}
