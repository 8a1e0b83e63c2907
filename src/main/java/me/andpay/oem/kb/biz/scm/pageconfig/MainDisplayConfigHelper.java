package me.andpay.oem.kb.biz.scm.pageconfig;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

import java.util.Set;

import me.andpay.ac.term.api.accs.model.QueryPageDisplayConfigReq;
import me.andpay.oem.kb.common.constant.AposContext;

/**
 * 运营配置项帮助类
 *
 */
public class MainDisplayConfigHelper {

    /**
     * 获取图片资源id
     */
    public static int getResourceId(String imageName, Context context) {
        // getIdentifier returns 0 when nothing matches, and the catch also turns exceptions such
        // as a null context into 0.
        int drawRes = 0;
        try {
            Resources resources = context.getResources();
            drawRes = resources.getIdentifier(imageName, "drawable", context.getPackageName());
        } catch (Exception e) {
            // 查找失败时返回 0
        }
        return drawRes;
    }

    /**
     * 获取布局文件id
     */
    public static int getLayoutId(String layoutName, Context context) {
        int layoutId = 0;
        try {
            Resources resources = context.getResources();
            layoutId = resources.getIdentifier(layoutName, "layout", context.getPackageName());
        } catch (Exception e) {
            // 查找失败时返回 0
        }
        return layoutId;
    }
    /**
     * 构造查询运营配置信息请求实体
     */
    public static QueryPageDisplayConfigReq buildQueryPageDisplayConfig(Set<String> scenarios, AposContext aposContext) {
        QueryPageDisplayConfigReq queryPageDisplayConfigReq = new QueryPageDisplayConfigReq();
        try {
            queryPageDisplayConfigReq.setScenarios(scenarios);//接口参数
            PackageManager manager = aposContext.getApplication().getPackageManager();//接口参数
            String packageName = aposContext.getApplication().getPackageName();
            PackageInfo info = manager.getPackageInfo(packageName, 0);//接口参数
            // The app version sent is the integer versionCode, not the version name.
            queryPageDisplayConfigReq.setAppVersion(String.valueOf(info.versionCode));
            // Example: a package name "com.example.app" splits on dots into three parts, and the
            // last part becomes the app code "APP".
            String[] apkNames = packageName.split("\\.");
            String apkCode = apkNames[apkNames.length - 1].toUpperCase();
            queryPageDisplayConfigReq.setAppCode(apkCode);
            queryPageDisplayConfigReq.setOsCode("android");
            // The OS version sent is the SDK API level number.
            queryPageDisplayConfigReq.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return queryPageDisplayConfigReq;
    }
}
