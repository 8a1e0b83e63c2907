/*
 * Returns the device ID from TelephonyManager, or null when the context is null or
 * READ_PHONE_STATE has not been granted. The permission is checked on every call.
 */
package me.andpay.timobileframework.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;

public class ImeiUtil {
    public static String getImei(Context context){
        String imeiValue = null;

        if (context != null && ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED){
            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            imeiValue = telephonyManager.getDeviceId();
        }

        return imeiValue;
    }
}
