package me.andpay.oem.kb.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

public class ResourceUtil {

	public static String getString(Context context, int sourceId) {
		Resources retr = context.getResources();
		return retr.getString(sourceId);
	}

	public static String getIntentStr(Intent intent, String key) {
		if (intent != null && intent.getExtras() != null) {
			// Any extra type is read through toString. A missing key or missing extras gives "".
			Object oj = intent.getExtras().get(key);
			return oj == null ? "" : oj.toString();
		}
		return "";
	}

	public static boolean getIntentBoolean(Intent intent, String key) {
		boolean isRetr = false;
		if (intent != null && intent.getExtras() != null) {
			Object oj = intent.getExtras().get(key);
			if (oj != null) {
				// Only the text "true", in any case, gives true. For example, an extra of 1 reads
				// as false.
				isRetr = Boolean.valueOf(oj.toString());
			}
		}
		return isRetr;
	}

}
