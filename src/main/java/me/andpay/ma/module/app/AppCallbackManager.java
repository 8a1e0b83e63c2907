/*
 * Static registry of IAppCallback objects keyed by runtime class name, one per class, kept in the
 * order each class was first registered. ModuleApp calls readCalls inside each Application
 * lifecycle override and passes the event to every registered callback. A callback therefore
 * receives only the events raised after it is registered; attachBaseContext is dispatched first.
 */
package me.andpay.ma.module.app;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * App事件回调处理管理器。
 * 用于保存多个IAppCallback事件处理回调对象。
 *
 */
public final class AppCallbackManager {
  private static final String TAG = AppCallbackManager.class.getName();

  /**
   * 保存App事件回调对象的集合，集合会保证回调对象的顺序。
   */
  private static Map<String, IAppCallback> callbacks = new LinkedHashMap<>();

  /**
   * 获取注册的App事件回调对象集合的副本
   *
   * @return 回调对象集合的副本
   */
  public static List<IAppCallback> readCalls() {
    // The copy protects the map from changes made by callbacks while ModuleApp is iterating.
    return new ArrayList<>(callbacks.values());
  }

  /**
   * 注册App事件处理回调对象。
   * 只会保存一个，如果重复注册，则后注册的会替换之前注册的。
   *
   * @param iAppCallback
   */
  public static void registerCallback(IAppCallback iAppCallback) {
    // The key is the class, not the instance: registering two instances of one class keeps only
    // the second, and the replacement is merely logged.
    String cKey = iAppCallback.getClass().getName();
    if(callbacks.containsKey(cKey)) {
      Log.w(TAG, "IAppCallback has register [" + cKey + "]");
    }
    callbacks.put(cKey, iAppCallback);
  }

  /**
   * 取消注册App事件处理回调对象
   *
   * @param iAppCallback
   */
  public static void unRegisterCallback(IAppCallback iAppCallback) {
    // Removes whatever instance is stored under this class name, even if it is a different object
    // from the argument.
    callbacks.remove(iAppCallback.getClass().getName());
  }
}
