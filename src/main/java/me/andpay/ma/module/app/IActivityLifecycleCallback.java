/*
 * Passes on the seven activity lifecycle events one by one, each carrying the activity concerned,
 * so a module can follow activities without registering with the platform itself.
 */
package me.andpay.ma.module.app;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activity状态事件回调接口类。
 * 此接口里面的事件对应系统Application.ActivityLifecycleCallbacks的对应事件，由ModuleApp转发。
 *
 */
public interface IActivityLifecycleCallback {
  public void onActivityCreated(Activity activity, Bundle savedInstanceState);
  public void onActivityStarted(Activity activity);
  public void onActivityResumed(Activity activity);
  public void onActivityPaused(Activity activity);
  public void onActivityStopped(Activity activity);
  /**
   * outState is the Bundle the activity's state is being written into at that moment.
   */
  public void onActivitySaveInstanceState(Activity activity, Bundle outState);
  public void onActivityDestroyed(Activity activity);
}
