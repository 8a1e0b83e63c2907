/*
 * Asks the server for the patch list, but only when the patchMode property equals "2"; any other
 * value sends nothing. The request is asynchronous and its result goes to GetPatchCallbackImpl. It
 * carries the app version, the app code and the local patch directory path.
 */
package me.andpay.oem.kb.common.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.io.File;

import me.andpay.ma.mvp.base.TiCompatActivity;
import me.andpay.oem.kb.common.callback.impl.GetPatchCallbackImpl;
import me.andpay.timobileframework.mvc.EventRequest;
import me.andpay.timobileframework.util.PropertiesUtil;

public class LoadPatchUtil {
    private static final String PATCH_MODE = "patchMode";
    public static void downloadJarPatch(TiCompatActivity tiActivity){
          // 请求服务端获取补丁列表
        String patchMode = PropertiesUtil.getStringValue(PATCH_MODE);
        if(patchMode.equals(String.valueOf(2))){
            // The app's private files directory, then "patch" and a trailing separator.
            String apkPath = tiActivity.getFilesDir() +File.separator+"patch"+File.separator;
            EventRequest request = tiActivity.generateSubmitRequest(tiActivity);
            request.open("/common/getPatch.action", "getPatchList",
                    EventRequest.Pattern.async);
            request.callBack(new GetPatchCallbackImpl(tiActivity));
            request.getSubmitData().put("paraAppVersion", getAppVersion(tiActivity));
            request.getSubmitData().put("paraAppCode", getAppCode(tiActivity));
            request.getSubmitData().put("paraApkPath", apkPath);
            request.submit();
        }
    }

    public static String getAppCode(Activity tiActivity){
        return AppUtil.getAppCode(tiActivity.getApplicationContext());
    }
    
    public static String getAppVersion(Activity tiActivity){
        // When the package is not found, "" is returned, so the patch request still goes out with
        // an empty version.
        String versionName = "";
        try {
            String pkName = tiActivity.getApplicationInfo().packageName;
            versionName = tiActivity.getApplicationContext().getPackageManager().getPackageInfo(
                    pkName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }
}
