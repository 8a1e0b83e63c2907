/*
 * Static helpers for app identity and installed-package lookups. They return fixed app and brand
 * codes, the build flavor from manifest metadata, the APK channel, and a user-agent suffix, and
 * they query other packages through PackageManager. The private constructor stops instantiation.
 */
package me.andpay.oem.kb.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import me.andpay.ti.util.StringUtil;

public final class AppUtil {

    private static final String DEFAULT_APP_CHANNEL = "000";

    /**
     * Returns the same constant whatever the context, as getAppCodeByPackageName does for any
     * package name.
     */
    public static String getAppCode(Context context) {
        return "A1OEM_JYHK";
    }

    public static String getAppCodeByPackageName(String packageName) {
        return "A1OEM_JYHK";
    }

    /**
     * 获取不同现场的构建渠道标识，或为null
     */
    public static String getAppFlavor(Context context) {
        String appFlavor = PackageUtil.getAppMetaData(context, "APP_CHANNEL");
        return appFlavor;
    }
    /**
     * 获取APP渠道
     */
    public static String getChannel(Context context) {
        // DEFAULT_APP_CHANNEL is passed as the fallback value for ChannelUtil, and the result then
        // goes through StringUtil.toUpperCase with index 0.
        String channel = ChannelUtil.getAppChannelFromApk(context, DEFAULT_APP_CHANNEL);
        channel = StringUtil.toUpperCase(channel, 0);
        return channel;
    }


    /**
     * 获取APP HTTP USER-AGENT信息
     */
    public static String getAppUserAgentFlag(Context context) {
        // The result is a leading space, a slash and the version name; for example, version name
        // 2.1 gives " /2.1".
        StringBuilder appUa = new StringBuilder(" ");
        appUa.append("/").append(PackageUtil.getAppVersionName(context));
        return appUa.toString();
    }

    public static String getBrandCode(Context context) {
        return "OEM_0101";
    }

    public static boolean isAppInstalled(Context ctx, String packagename) {
        PackageInfo packageInfo;
        try {
            // Flags 0 asks for no extra package data, since only whether the lookup succeeds
            // matters.
            packageInfo = ctx.getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }

        return packageInfo != null;
    }

    public static String getAppName(Context context, String packagename) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        String name = null;
        try {
            applicationInfo = pm.getApplicationInfo(packagename, 0);
            name = String.valueOf(pm.getApplicationLabel(applicationInfo));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return name;
    }


    private AppUtil() {

    }
}
