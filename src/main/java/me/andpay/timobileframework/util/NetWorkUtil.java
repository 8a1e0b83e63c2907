/*
 * Reports whether the device has a connected active network by asking the system
 * ConnectivityManager.
 */
package me.andpay.timobileframework.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state.
 */
public class NetWorkUtil {

	/**
	 * True when the active network is connected.
	 */
	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing connectivity service counts as offline rather than as an error.
		if (connectivityManager == null) {
			return false;
		}
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		// A null NetworkInfo means there is no active network, so it also gives false.
		return networkInfo != null && networkInfo.isConnected();
	}
}
