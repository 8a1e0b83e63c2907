/*
 * Downloads a jar patch when the app comes back to the foreground after more than five minutes in
 * the background. onActivityStopped marks the app inactive and records the time once it is no
 * longer in the foreground. onActivityStarted compares the current time with that moment. Both
 * fields are static, so the timing spans every activity in the process. Only TiCompatActivity
 * instances are considered, and the other lifecycle methods do nothing.
 */
package me.andpay.oem.kb.common.callback;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import me.andpay.ma.mvp.base.TiCompatActivity;
import me.andpay.oem.kb.common.util.BackUtil;
import me.andpay.oem.kb.common.util.LoadPatchUtil;

/**
 * 全局加载资源包的监听类。作为ActivityLifecycleCallbacks的具体实现类
 */
@TargetApi(14)
public class LoadPatchCallbacks implements Application.ActivityLifecycleCallbacks {

    //5分钟
    private static final long RESTART_INTERVAL = 5 * 60 * 1000;

    /**
     * Starts true, so the first launch never triggers a download; one happens only after a move to
     * the background.
     */
    private static boolean isActive = true;

    private static long goBackTime = 0;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (activity instanceof TiCompatActivity) {
            if (!isActive) {
                long startTime = System.currentTimeMillis();
                // Example: left the foreground at time t and started again at t+301000 ms; 301000
                // > 300000, so a download starts. At exactly t+300000 it does not.
                if (startTime - goBackTime > RESTART_INTERVAL) {
                    TiCompatActivity tiActivity = (TiCompatActivity) activity;
                    LoadPatchUtil.downloadJarPatch(tiActivity);
                }
                // Reset even when no download ran, so the next check waits for another trip to the
                // background.
                isActive = true;
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

        if (activity instanceof TiCompatActivity) {
            // Stopping one activity while another of the app's activities is in front does not
            // count as going to the background.
            if (!BackUtil.isAppOnForeground(activity)) {
                isActive = false;
                goBackTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }

}
