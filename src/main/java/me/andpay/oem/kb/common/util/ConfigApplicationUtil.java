/*
 * Runs application start-up setup and reacts to a changed APK channel. configApplication loads the
 * webp native library, initializes Fresco with an OkHttp client after its SSL is reconfigured,
 * registers LoadPatchCallbacks for activity lifecycle events, and starts Crashlytics. Failures of
 * the library load and of the Crashlytics init are printed and do not stop start-up.
 * configWithAppChannel compares the current channel with the one stored in app config.
 */
package me.andpay.oem.kb.common.util;

import android.app.Application;

import com.facebook.common.soloader.SoLoaderShim;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.squareup.okhttp.OkHttpClient;

import java.io.File;

import me.andpay.oem.kb.common.callback.LoadPatchCallbacks;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.context.TiContext;
import me.andpay.timobileframework.mvc.context.TiContextProvider;
import me.andpay.timobileframework.mvc.support.TiApplication;
import me.andpay.timobileframework.util.OkHttpUtil;

public class ConfigApplicationUtil {

    public static void configApplication(Application application){
        // 初始化so文件
        try {
            SoLoaderShim.loadLibrary("webp");
        } catch (Exception | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
        // 初始化 fresco
        // 构造配置
        OkHttpClient client = OkHttpUtil.getOkHttpClient();
        // 重新配置 ssl
        OpenSSLUtil.configOkHttpSSL(client);

        ImagePipelineConfig config = OkHttpImagePipelineConfigFactory
                .newBuilder(application.getApplicationContext(), client).build();
        // 初始化
        Fresco.initialize(application.getApplicationContext(), config);

        application.registerActivityLifecycleCallbacks(new LoadPatchCallbacks());

        try {
            CrashLyticsUtil.initCrashLytics(application.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void configWithAppChannel(Application application){
        // 处理APP渠道标识有变化的情况下里面要作的更新
        String appChannel = AppUtil.getChannel(application);

        TiApplication tiApplication = (TiApplication) application;
        TiContext appConfig = tiApplication.getContextProvider().provider(TiContextProvider.APP_CONFIG);
        String localStoredAppChannel = (String) appConfig.getAttribute("app_channel");
        // A null stored channel also differs from the current one, so the first run only stores
        // the channel. Clean-up runs only when an earlier non-blank channel exists: stored "ABC"
        // and current "XYZ" removes deviceId, calls deleteDirectory for apos.bks, removes
        // login_his_pwd and saves "XYZ".
        if (!appChannel.equals(localStoredAppChannel)) {
            if (StringUtil.isNotBlank(localStoredAppChannel)) {
                // 更新设备唯一标识
                appConfig.removeAttribute("deviceId");

                File filesDir = application.getFilesDir();
                FileUtil.deleteDirectory(filesDir, "apos.bks");
                // 本地缓存的登录历史密码失效
                appConfig.removeAttribute("login_his_pwd");
            }
            // 保存本次APP渠道标志
            appConfig.setAttribute("app_channel", appChannel);
        }
    }

}
