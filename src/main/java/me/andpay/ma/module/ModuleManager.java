package me.andpay.ma.module;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 模块管理器。用于逻辑模块的加载和获取。<br/>
 * 同一个模块实现类，全局维保持只有一个实例。
 *
 */
public final class ModuleManager {
  private static final String TAG = ModuleManager.class.getName();
  
  /**
   * Holds loaded modules keyed by interface class, with one shared instance per interface.
   */
  private static Map<Class, IModule> modules = new ConcurrentHashMap<>();

  /**
   * 模块懒加载集合，放在此集合的模块，在首次获取时，才会进行加载。
   */
  private static Map<Class, Class<? extends IModule>> lazyModules = new ConcurrentHashMap<>();

  /**
   * 模块初始化参数集合，用于懒加载模块初始化使用。
   */
  private static Map<Class, Map<String, Object>> moduleParams = new ConcurrentHashMap<>();

  /**
   * 根据传入的模块接口，加载对应的模块并做相关的初始化操作。<br/>
   * 加载的操作方式为反射加载。
   *
   * @param infClazz 模块接口
   * @param <T> 模块接口类型
   * @return 模块实现实例
   */
  public static <T> T loadModule(Class<? extends T> infClazz) {
    return loadModule(infClazz, null);
  }

  /**
   * 根据传入的模块接口，和加载用的初始化参数，加载对应的模块并做相关的初始化操作。<br/>
   * 加载的操作方式为反射加载。
   *
   * @param infClazz 模块接口
   * @param params  模块初始化时使用的参数
   * @param <T>    模块接口类型
   * @return 模块实现实例
   */
  public static <T> T loadModule(Class<? extends T> infClazz, Map<String, Object> params) {
    // Without @ModuleClass this is null. The NullPointerException then thrown at forName is caught
    // below, and null is returned.
    ModuleClass moduleClass = infClazz.getAnnotation(ModuleClass.class);
    IModule module = modules.get(infClazz);
    if(module == null) {
      try {
        // Loads the named class through the interface's class loader. This also runs its static
        // initializers.
        Class<?> clazz = Class.forName(moduleClass.value(), true, infClazz.getClassLoader());
        module = (IModule) clazz.newInstance();

        // init runs before the instance is stored. If init fails, nothing is cached and the next
        // call tries again.
        module.init(params);
        modules.put(infClazz, module);
      } catch (Exception e) {
        // Any failure is logged and reported by returning null, not by throwing.
        Log.e(TAG, "load module error 【" + infClazz + "】", e);
        module = null;
      }
    }
    return (T) module;
  }

  /**
   * 根据传入的模块接口，进行模块懒加载，在首次使用模块的时候才会被加载。
   *
   * @param infClazz 模块接口
   */
  public static void lazyLoadModule(Class<? extends IModule> infClazz) {
    lazyLoadModule(infClazz, null);
  }

  /**
   * 根据传入的模块接口，进行模块懒加载，在首次使用模块的时候才会被加载。
   *
   * @param infClazz 模块接口
   * @param params 模块初始化时使用的参数
   */
  public static void lazyLoadModule(Class<? extends IModule> infClazz, Map<String, Object> params) {
    // An interface that is already loaded is not queued again, so its new params are ignored.
    if(!modules.containsKey(infClazz)) {
      lazyModules.put(infClazz, infClazz);
      // ConcurrentHashMap does not accept null values
      if(params != null) {
        moduleParams.put(infClazz, params);
      }
    }
  }

  /**
   * 获取模块实现实例，如果模块实现实例未被加载则抛出ModuleRtException。
   *
   * @param infClazz 模块接口
   * @param <T> 模块接口类型
   * @return 模块实现实例
   */
  public static <T> T getModule(Class<? extends T> infClazz) {
    Object module = modules.get(infClazz);
    if(module == null) {
      // The module is neither loaded nor queued for lazy loading.
      if(!lazyModules.containsKey(infClazz))
        throw new ModuleRtException("module not loader [" + infClazz + "]");

      Map<String, Object> params = moduleParams.get(infClazz);
      module = loadModule(infClazz, params);
      // The entry is dropped even when loading returned null, so a later call throws instead.
      lazyModules.remove(infClazz);
    }
    return (T) module;
  }
}
