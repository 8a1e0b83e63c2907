/*
 * Collects device and app details into a DeviceInfo, stores it in the activity's app context under
 * device_info, and returns it. The MAC lookup falls back to its fixed default when Wi-Fi gives no
 * address or the lookup throws.
 */
package me.andpay.oem.kb.common.util;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import me.andpay.ma.mvp.base.TiCompatActivity;
import me.andpay.oem.kb.common.contextdata.DeviceInfo;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.util.RootUtil;

public class DeviceInfoUtil {

    public static DeviceInfo setDeviceInfo(TiCompatActivity activity) {
        TelephonyManager tpMg = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);

        DeviceInfo deviceInfo = new DeviceInfo();

        deviceInfo.setImei(tpMg.getDeviceId());
        deviceInfo.setOsVersion(Build.VERSION.SDK);
        deviceInfo.setOsCode("android");
        deviceInfo.setAppLanguage("zh_CN");
        deviceInfo.setMac(getLocalMacAddress(activity));
        // A failure stops the block at that point and leaves the later of version code, app code
        // and channel unset; the fields after the block are still filled.
        try {
            Integer apkVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
            deviceInfo.setAppVersionCode(apkVersion.toString());
            deviceInfo.setAppCode(AppUtil.getAppCodeByPackageName(activity.getPackageName()));
            deviceInfo.setInstallChannel(AppUtil.getChannel(activity));
        } catch (Exception e) {

        }

        String deviceId = (String)activity.getAppConfig().getAttribute("deviceId");
        // A blank stored deviceId becomes null, so DeviceInfo never carries a blank id.
        if (StringUtil.isBlank(deviceId)){
            deviceId = null;
        }
        deviceInfo.setDeviceId(deviceId);
        deviceInfo.setModel(Build.MODEL);

        String isRoot = "0";
        if (RootUtil.isRootSystem()) {
            isRoot = "1";
        }

        deviceInfo.setRoot(isRoot);

        // Each call builds a new DeviceInfo and stores it under device_info.
        activity.getAppContext().setAttribute("device_info", deviceInfo);
        return deviceInfo;
    }

    public static String getLocalMacAddress(Activity activity) {
        String mac = "00:00:00:00:00:00";
        try {
            WifiManager wifi = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            // The Wi-Fi MAC is used only when connection info exists and its address is not blank;
            // any exception keeps the default.
            if (info != null && StringUtil.isNotBlank(info.getMacAddress())) mac = info.getMacAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mac;
    }
}
