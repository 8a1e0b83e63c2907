/*
 * Provides static helpers that look up drawable and layout resource ids by name in the app's own
 * package, and build the request for querying page display configuration from the requested
 * scenarios plus app and OS details.
 */
package me.andpay.oem.kb.biz.scm.pageconfig;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

import java.util.Set;

import me.andpay.ac.term.api.accs.model.QueryPageDisplayConfigReq;
import me.andpay.oem.kb.common.constant.AposContext;

public class PageDisplayConfigHelper {

	/**
	 * 根据图片名返回图片的资源id
	 *
	 * @param imageName 不能够包含后缀名，否则无法根据名称返回图片正确的资源id
	 * @return 图片的资源ID
	 */
	public static int getResourceId(String imageName, Context context) {

		// Stays 0 when the name is unknown (getIdentifier returns 0) or when the lookup throws, so
		// callers must treat 0 as "not found".
		int resourceID = 0;

		try {
			Resources resources = context.getResources();

			resourceID = resources.getIdentifier(imageName, "drawable", context.getPackageName());

		} catch (Exception e){

		}

		return resourceID;
	}

	/**
	 * Works like getResourceId but searches the "layout" resource type, and likewise yields 0 on
	 * failure.
	 */
	public static int getLayoutId(String layoutName, Context context) {
		int resourceID = 0;

		try {
			Resources resources = context.getResources();

			resourceID = resources.getIdentifier(layoutName, "layout", context.getPackageName());

		} catch (Exception e){

		}

		return resourceID;
	}

	/**
	 * Reads the installed version code through the PackageManager; if the package lookup fails,
	 * the request is returned with whatever fields were already set, which at least includes the
	 * scenarios.
	 */
	public static QueryPageDisplayConfigReq buildQueryPageDisplayConfig(Set<String> scenarios, AposContext aposContext){
		QueryPageDisplayConfigReq req = new QueryPageDisplayConfigReq();

		try {
			req.setScenarios(scenarios);

			PackageManager pm = aposContext.getApplication().getPackageManager();
			String packageName = aposContext.getApplication().getPackageName();
			PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
			req.setAppVersion(String.valueOf(packageInfo.versionCode));

			// The app code is the last dot-separated segment of the package name in upper case,
			// e.g. "com.example.shop" gives "SHOP".
			String[] packageNameParts = packageName.split("\\.");
			String appCode = packageNameParts[packageNameParts.length - 1].toUpperCase();
			req.setAppCode(appCode);
			req.setOsCode("android");
			req.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return req;
	}
}
