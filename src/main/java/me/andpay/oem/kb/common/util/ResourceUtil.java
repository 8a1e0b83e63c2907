/*
 * Reads string resources and intent extras, turning missing extras into an empty string or false.
 */
package me.andpay.oem.kb.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

public class ResourceUtil {

	public static String getString(Context context, int sourceId) {
		Resources resources = context.getResources();
		return resources.getString(sourceId);
	}

	public static String getIntentStr(Intent intent, String key) {
		if (intent != null && intent.getExtras() != null) {
			Object extra = intent.getExtras().get(key);
			// Any extra type goes through toString, so an Integer 5 gives "5".
			return extra == null ? "" : extra.toString();
		}
		return "";
	}

	public static boolean getIntentBoolean(Intent intent, String key) {
		boolean result = false;
		if (intent != null && intent.getExtras() != null) {
			Object extra = intent.getExtras().get(key);
			if (extra != null) {
				// Only text equal to "true", ignoring case, gives true; "yes" or 1 gives false.
				result = Boolean.valueOf(extra.toString());
			}
		}
		return result;
	}

}
