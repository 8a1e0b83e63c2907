/*
 * Reads facts about the running app from its own package entry: whether it is debuggable, whether
 * StrictMode should be used, and its version code and name. Each lookup swallows
 * NameNotFoundException and returns a fallback instead.
 */
package me.andpay.timobileframework.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class PackageUtil {

	/**
	 * 判断运行App是否属于开发模式
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isDebugMode(Context context) {
		// Starts true, so a failed lookup counts as debug mode; only a found package without
		// FLAG_DEBUGGABLE yields false.
		boolean result = true;
		PackageManager pm = context.getPackageManager();
		try {
			ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), 0);
			if ((info.flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
				result = false;
			}
		} catch (PackageManager.NameNotFoundException e) {

		}
		return result;
	}

	/**
	 * 是否在开发模式下启用严格模式（StrictMode）
	 * 
	 * @param context
	 * @return
	 */
	public static boolean useStrictMode(Context context) {
		// StrictMode exists from API level 9, so below that this returns false even for debuggable
		// builds.
		return isDebugMode(context) && Build.VERSION.SDK_INT >= 9;
	}

	/**
	 * 获取应用程序版本信息
	 * @param context
	 * @return
	 */
	public static int getAppVersionCode(Context context) {
		// -1 is returned if the package lookup fails.
		int versionCode = -1;

		try {
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionCode = pInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}

		return versionCode;
	}

	/**
	 * 获取应用程序版本信息
	 * @param context
	 * @return
	 */
	public static String getAppVersionName(Context context) {
		// null is returned if the package lookup fails.
		String versionName = null;

		try {
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionName = pInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}

		return versionName;
	}
}
