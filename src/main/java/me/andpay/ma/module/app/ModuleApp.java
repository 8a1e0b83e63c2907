/*
 * Application subclass that fans its own lifecycle events out to the callbacks held in
 * AppCallbackManager and, from onCreate on, relays every activity lifecycle event to the callbacks
 * in ActivityLifecycleCallbackManager. Each override first calls the superclass method and then
 * loops over a fresh snapshot from the manager, so a callback added or removed during dispatch
 * affects only later events. The constructor stores the instance in a static field that
 * getModuleApp exposes.
 */
package me.andpay.ma.module.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * 用于提升获取应用程序信息的Application类。
 * 此类必须在manifest.xml文件中配置上。
 *
 */
public class ModuleApp extends Application{
  /**
   * Assigned in the constructor; it stays null until the system constructs this class, and it
   * holds the last instance constructed.
   */
  private static ModuleApp moduleApp;

  public ModuleApp() {
    moduleApp = this;
  }

  /**
   * Returns null if called before any ModuleApp has been constructed.
   */
  public static ModuleApp getModuleApp() {
    return moduleApp;
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);

    // This is the earliest hook, so only callbacks already registered at this point receive it.
    for(IAppCallback callback:AppCallbackManager.readCalls()) {
      callback.attachBaseContext(base, this);
    }
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // One adapter is registered once, and each of its methods reads the registry afresh, so
    // lifecycle callbacks added to the manager later are still reached.
    this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for(IActivityLifecycleCallback callback:ActivityLifecycleCallbackManager.readCallback()) {
          callback.onActivityCreated(activity, savedInstanceState);
        }
      }

      @Override
      public void onActivityStarted(Activity activity) {
        for(IActivityLifecycleCallback callback:ActivityLifecycleCallbackManager.readCallback()) {
          callback.onActivityStarted(activity);
        }
      }

      @Override
      public void onActivityResumed(Activity activity) {
        for(IActivityLifecycleCallback callback:ActivityLifecycleCallbackManager.readCallback()) {
          callback.onActivityResumed(activity);
        }
      }

      @Override
      public void onActivityPaused(Activity activity) {
        for(IActivityLifecycleCallback callback:ActivityLifecycleCallbackManager.readCallback()) {
          callback.onActivityPaused(activity);
        }
      }

      @Override
      public void onActivityStopped(Activity activity) {
        for(IActivityLifecycleCallback callback:ActivityLifecycleCallbackManager.readCallback()) {
          callback.onActivityStopped(activity);
        }
      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for(IActivityLifecycleCallback callback:ActivityLifecycleCallbackManager.readCallback()) {
          callback.onActivitySaveInstanceState(activity, outState);
        }
      }

      @Override
      public void onActivityDestroyed(Activity activity) {
        for(IActivityLifecycleCallback callback:ActivityLifecycleCallbackManager.readCallback()) {
          callback.onActivityDestroyed(activity);
        }
      }
    });

    // App callbacks get onCreate only after super.onCreate has returned and the activity relay is
    // installed.
    for(IAppCallback callback:AppCallbackManager.readCalls()) {
      callback.onCreate(this);
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

    for(IAppCallback callback:AppCallbackManager.readCalls()) {
      callback.onConfigurationChanged(newConfig, this);
    }
  }

  @Override
  public void onTerminate() {
    super.onTerminate();
    for(IAppCallback callback:AppCallbackManager.readCalls()) {
      callback.onTerminate(this);
    }
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    for(IAppCallback callback:AppCallbackManager.readCalls()) {
      callback.onLowMemory(this);
    }
  }

  @Override
  public void onTrimMemory(int level) {
    // The trim level is passed unchanged to each callback.
    super.onTrimMemory(level);
    for(IAppCallback callback:AppCallbackManager.readCalls()) {
      callback.onTrimMemory(level, this);
    }
  }
}
