/*
 * Keeps a static registry of IActivityLifecycleCallback objects keyed by their runtime class name,
 * so at most one instance per class is held and a later registration replaces the earlier one.
 * ModuleApp reads a snapshot through readCallback on every activity lifecycle event and forwards
 * that event to each entry in registration order.
 */
package me.andpay.ma.module.app;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity状态事件回调管理类。
 * 用于保存和读取ActivityLifecycleCallback中的回调事件实现
 *
 */
public class ActivityLifecycleCallbackManager {
  private static final String TAG = ActivityLifecycleCallbackManager.class.getName();

  /**
   * LinkedHashMap keeps insertion order, and putting an existing key again keeps that key at its
   * original position while swapping in the new instance.
   */
  private static Map<String, IActivityLifecycleCallback> callbacks = new LinkedHashMap<>();

  /**
   * Returns a new list, so callers can iterate while callbacks are registered or removed without
   * touching the map itself.
   */
  public static List<IActivityLifecycleCallback> readCallback() {
    return new ArrayList<>(callbacks.values());
  }

  /**
   * 注册Activity状态事件处理回调，
   * 只会保存一个对象，如果重复注册则后注册的会替换之前注册的事件。
   *
   * @param callback
   */
  public static void registerCallback(IActivityLifecycleCallback callback) {
    String cKey = callback.getClass().getName();
    if(callbacks.containsKey(cKey)) {
      Log.w(TAG, "IActivityLifecycleCallback has register [" + cKey + "]");
    }
    callbacks.put(cKey, callback);
  }

  /**
   * Removes by class name only, so passing an IAppCallback drops any lifecycle callback whose
   * class has the same name, for example one class that implements both interfaces.
   */
  public static void unRegisterCallback(IAppCallback callback) {
    callbacks.remove(callback.getClass().getName());
  }

  public static void unRegisterCallback(IActivityLifecycleCallback callback) {
    callbacks.remove(callback.getClass().getName());
  }
}
