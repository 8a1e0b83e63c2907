/*
 * Reads and writes update state kept as string attributes in the app config: the user's Wi-Fi
 * auto-download choice, the last day an update was declined, the latest update info as JSON and
 * the newest version code. From these values it works out where the package file lives and whether
 * an already downloaded package can be installed now.
 */
package me.andpay.oem.kb.common.update;

import android.app.Activity;
import android.os.Environment;

import java.io.File;

import me.andpay.oem.kb.common.constant.ConfigAttrNames;
import me.andpay.oem.kb.common.util.AposContextUtil;
import me.andpay.ti.util.DateUtil;
import me.andpay.ti.util.JacksonSerializer;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.util.FileUtil;
import me.andpay.timobileframework.util.PackageUtil;

public class UpdateAppUtil {
    public static boolean autoDownloadOnWifi(Activity activity) {
        String val = (String) AposContextUtil.getAppConfig(activity.getApplication()).getAttribute(ConfigAttrNames.USER_ALLOW_WIFI_AUTO_DOWNLOAD_APK);
        // Only the exact value YES counts. An unset attribute and NO both give false.
        return "YES".equals(val);
    }

    public static void setAutoDownloadOnWifi(Activity activity) {
        AposContextUtil.getAppConfig(activity.getApplication()).setAttribute(ConfigAttrNames.USER_ALLOW_WIFI_AUTO_DOWNLOAD_APK, "YES");
    }

    public static void setNotAutoDownloadOnWifi(Activity activity) {
        AposContextUtil.getAppConfig(activity.getApplication()).setAttribute(ConfigAttrNames.USER_ALLOW_WIFI_AUTO_DOWNLOAD_APK, "NO");
    }

    public static boolean notUpdateAppToday(Activity activity){
        String val = (String)AposContextUtil.getAppConfig(activity.getApplication())
                .getAttribute("last_not_update_app_time");

        // True only when a stored date exists and falls on today. A blank value gives false.
        return StringUtil.isNotBlank(val)
            ? DateUtil.isSameDay(DateUtil.dateFromString(val), DateUtil.getToday())
            : false;
    }

    public static File getDownloadAppFile(Activity activity) {
        UpdateAppInfo updateAppInfo = getUpdateAppInfo(activity);
        File appFile = null;
        // Returns null when no update info has been stored, so callers that use the file must
        // check for that.
        if(updateAppInfo != null)
        {
            String path = FileUtil.getExtDirPath(Environment.DIRECTORY_DOWNLOADS);
            // The name is the app code passed through StringUtil.toLowerCase, followed by the
            // version code and .apk; for example, version 42 ends in 42.apk. The file may not
            // exist yet.
            String fileName = StringUtil.toLowerCase(updateAppInfo.getAppCode(), 0) + "" + updateAppInfo.getAppVersionCode() + ".apk";

            appFile = new File(path, fileName);
        }

        return appFile;
    }

    public static UpdateAppInfo getUpdateAppInfo(Activity activity) {
        String json = (String) AposContextUtil.getAppConfig(activity.getApplication()).getAttribute("update_app_info");

        return (StringUtil.isNotBlank(json))
            ? JacksonSerializer.newPrettySerializer().deserialize(UpdateAppInfo.class, json)
            : null;
    }

    public static boolean localUpdateAvaliable(Activity activity) {
       return needUpdateApp(activity) && downloadApkAvaliable(activity);
    }

    private static boolean downloadApkAvaliable(Activity activity) {
        File file = getDownloadAppFile(activity);
        UpdateAppInfo updateAppInfo = getUpdateAppInfo(activity);

        // A package counts as complete only when its byte length equals the size in the update
        // info, so a partial download fails this test.
        return updateAppInfo == null ? false : file.exists() && file.length() == updateAppInfo.getAppSize();
    }

    private static boolean needUpdateApp(Activity activity){
        int versionCode = PackageUtil.getAppVersionCode(activity);
        String newVersionCode = (String)AposContextUtil.getAppConfig(activity.getApplication()).getAttribute("apos_new_version_code");

        // Example: installed version 41 and stored "42" gives true. A version code of 0 or less
        // from the package lookup gives false, and a non-numeric stored value makes parseInt
        // throw.
        return StringUtil.isNotBlank(newVersionCode)
            && (Integer.parseInt(newVersionCode) > versionCode) && versionCode > 0;
    }
}
