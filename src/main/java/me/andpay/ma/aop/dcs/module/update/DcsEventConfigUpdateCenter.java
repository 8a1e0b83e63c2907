/*
 * Fetches newer event configs from the server on one background thread and hands them to a
 * callback. updateDcsEventConfig counts each request in the static retryTimes and starts a task
 * only while fewer than MAX_RETRY_TIMES have been started. The task builds a request from device
 * and package info and calls the remote service. On any exception it sleeps and then calls
 * updateDcsEventConfig again.
 */
package me.andpay.ma.aop.dcs.module.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.andpay.ac.term.api.accs.MobileEventConfigService;
import me.andpay.ac.term.api.accs.model.EventConfig;
import me.andpay.ac.term.api.accs.model.GetEventConfigRequest;
import me.andpay.ma.module.ModuleManager;
import me.andpay.ma.module.app.ModuleApp;
import me.andpay.ma.rpc.api.RpcModule;
import me.andpay.ti.util.SleepUtil;
import me.andpay.timobileframework.util.LogUtil;

public class DcsEventConfigUpdateCenter {

    private static final boolean update = false;

    private static final int MAX_RETRY_TIMES = 5;

    private static final String TAG = DcsEventConfigUpdateCenter.class.getSimpleName();

    /**
     * Counts every started task, first attempts included, and is never reset, so at most five
     * tasks run per process across all callers.
     */
    private static int retryTimes = 0;
    /**
     * A single worker thread: tasks run one after another, and callbacks run on this thread, not
     * on the caller's.
     */
    private static ExecutorService executorService = Executors.newSingleThreadExecutor();

    public static synchronized void updateDcsEventConfig(String appCode, Date lastUpdateTime,
                                                         DcsEventConfigUpdateCallback callback) {
        if (retryTimes < MAX_RETRY_TIMES) {
            synchronized (DcsEventConfigUpdateCenter.class) {
                if (retryTimes < MAX_RETRY_TIMES) {
                    // Incremented before the task starts, so a failed task sleeps using a count
                    // that includes itself: 30 s after the first failure, 60 s after the second.
                    retryTimes++;

                    startUpdateTask(appCode, lastUpdateTime, callback);
                }
            }
        }
    }

    private static void startUpdateTask(final String appCode,
                                        final Date lastUpdateTime, final DcsEventConfigUpdateCallback callback) {

        executorService.execute(new Runnable() {
            @Override
            public void run() {

                try {
                    RpcModule rpcModule = ModuleManager.getModule(RpcModule.class);
                    MobileEventConfigService mobileEventConfigService = rpcModule
                            .getLnkService(MobileEventConfigService.class);

                    List<EventConfig> eventConfigs = mobileEventConfigService
                            .getLatestEventConfig(buildGetEventConfigRequest(appCode, lastUpdateTime));

                    // A null callback or a null list makes the fetch a no-op; an empty list still
                    // reaches the callback.
                    if (callback != null) {
                        if (eventConfigs != null) {
                            callback.updateSuccess(eventConfigs);
                        }
                    }

                } catch (Exception e) {
                    LogUtil.e(TAG, "update throw error", e);
                    // back off longer with every retry before trying again
                    SleepUtil.sleep(retryTimes * 30000);
                    // The retry is queued on the same executor and starts only after this task
                    // returns; once five tasks have started, this call does nothing and updates
                    // stop.
                    DcsEventConfigUpdateCenter.updateDcsEventConfig(appCode, lastUpdateTime, callback);
                }

            }
        });
    }

    /**
     * A NameNotFoundException here, like any other failure, lands in the task's catch and triggers
     * a retry.
     */
    private static GetEventConfigRequest buildGetEventConfigRequest(String appCode, Date lastUpdateTime)
            throws PackageManager.NameNotFoundException {

        GetEventConfigRequest getEventConfigRequest = new GetEventConfigRequest();

        TelephonyManager tm = (TelephonyManager) ModuleApp.getModuleApp().getSystemService(Context.TELEPHONY_SERVICE);
        getEventConfigRequest.setDuid(tm.getDeviceId());

        PackageManager manager = ModuleApp.getModuleApp().getPackageManager();
        String packageName = ModuleApp.getModuleApp().getPackageName();
        PackageInfo info = manager.getPackageInfo(packageName, 0);

        getEventConfigRequest.setAppVersion(String.valueOf(info.versionCode));

        // fall back to the last package name segment as the app code
        if (appCode == null && packageName != null) {
            String[] packageNameItems = packageName.split("\\.");
            // For example, a package name a.b.demo gives DEMO.
            appCode = packageNameItems[packageNameItems.length - 1].toUpperCase();
        }
        getEventConfigRequest.setAppCode(appCode);

        getEventConfigRequest.setOsName("android");
        getEventConfigRequest.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));

        getEventConfigRequest.setLastUpdateTime(lastUpdateTime);

        return getEventConfigRequest;
    }
}
