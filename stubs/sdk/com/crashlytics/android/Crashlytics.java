/*
 * Stand-in for the Crashlytics crash reporter (com.crashlytics.android.Crashlytics), which is not
 * served from a public Maven repository. Nothing is sent anywhere: start records the application,
 * the user identifier and key/value strings are kept in memory, and logException writes the
 * throwable, with them, to the Android log.
 */
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Crashlytics {

    private static final String TAG = "Crashlytics";

    private static Context context;

    private static String userIdentifier;

    private static final Map<String, String> keys = new TreeMap<String, String>();

    public static synchronized void start(Context context) {
        Crashlytics.context = context.getApplicationContext();
        Log.i(TAG, "started for " + Crashlytics.context.getPackageName());
    }

    public static synchronized void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static synchronized void setString(String key, String value) {
        keys.put(key, value);
    }

    public static synchronized void logException(Throwable throwable) {
        Log.e(TAG, "non-fatal exception, user=" + userIdentifier + ", keys=" + keys
                + (context == null ? " (not started)" : ""), throwable);
    }
}
