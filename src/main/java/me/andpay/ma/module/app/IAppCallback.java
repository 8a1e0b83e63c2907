/*
 * Mirrors the Application lifecycle hooks, each with the Application appended as the last
 * argument; ModuleApp calls them on every registered implementation after running its own super
 * method.
 */
package me.andpay.ma.module.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * 自定义应用程序Application类回调事件接口类。
 * 此接口里面的事件对应系统Application类的对应事件。
 *
 */
public interface IAppCallback {
  public void attachBaseContext(Context base, Application app);
  public void onCreate(Application app);
  public void onConfigurationChanged(Configuration newConfig, Application app);
  public void onTerminate(Application app);
  public void onLowMemory(Application app);
  public void onTrimMemory(int level, Application app);
}
