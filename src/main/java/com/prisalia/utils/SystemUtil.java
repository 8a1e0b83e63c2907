/*
 * Stores the SDK's int, boolean and string settings in one private SharedPreferences file, and
 * switches the locale used for resource lookups. Each save and load opens the same file through
 * prefs, so a value saved under a key is read back by the loader of the same type. Saves use
 * apply, which writes to disk in the background, but a load right after a save in the same process
 * already sees the new value.
 */
package com.prisalia.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The SDK's stored settings (one private preferences file) and the locale of its screens.
 */
public class SystemUtil {

    /**
     * Changing this name points every save and load at a different file, so settings saved earlier
     * would no longer be read.
     */
    private static final String PREFS_NAME = "prisalia_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void savePrefs(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void savePrefs(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void savePrefs(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Returns defValue when the key was never saved; reading a key that was stored with a
     * different type throws ClassCastException.
     */
    public static int loadOptionInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static boolean loadOptionBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static String loadOptionString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    /**
     * Makes resources looked up through these Resources use the given locale.
     */
    public static void changeResourceLocale(Resources resources, Locale locale) {
        // This changes the Resources' own Configuration and pushes it back with
        // updateConfiguration, so later lookups through these Resources use the new locale.
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
