/*
 * Routes UI events posted on a shared EventBus to a single current subscriber object, by calling
 * that subscriber's public method whose TiG2UIEventBind annotation names the event. The static
 * block registers one manager instance with the bus, so every posted event reaches
 * onEventMainThread, which EventBus delivers on the main thread. register and unRegister swap one
 * weakly held subscriber, so only the most recently registered object receives events. Methods
 * that are found are cached by class name and event name.
 */
package me.andpay.timobileframework.g2.ui;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Map;

import me.andpay.timobileframework.cache.HashMap;
import me.andpay.timobileframework.util.LogUtil;

public class TiG2UIEventManager {
  public static final String TAG = TiG2UIEventManager.class.getName();
  
  private static EventBus uiEventBus = new EventBus();
  
  /**
   * Weakly held so the manager does not keep a finished subscriber alive; it holds at most one
   * subscriber at a time.
   */
  private static WeakReference currentSubscriber;
  
  /**
   * Maps a subscriber class name to an event name and then to the annotated method; only the
   * instance registered in the static block uses it.
   */
  private Map<String, Map<String, Method>> eventMethodCache = new HashMap<String, Map<String, Method>>();
  static{
    uiEventBus.register(new TiG2UIEventManager());
  }

  public static void register(Object subscriber){
    // Replaces the reference only when a different object is registered, so registering the same
    // subscriber again keeps the existing reference.
    if (currentSubscriber == null || (currentSubscriber != null && currentSubscriber.get() != subscriber))
      currentSubscriber = new WeakReference(subscriber);
  }
  
  public static void unRegister(Object subscriber){
    // Clears the reference only if the given object is the one held, so unregistering an old
    // subscriber cannot drop a newer one.
    if (currentSubscriber != null && currentSubscriber.get() == subscriber)
      currentSubscriber = null;
  }
  
  public static void postEvent(TiG2UIEvent event){
    uiEventBus.post(event);
  }
  
  public void onEventMainThread(TiG2UIEvent event) {
    // Events that arrive while no subscriber is held, or after it has been collected, are silently
    // dropped.
    if (currentSubscriber != null && currentSubscriber.get() != null){
      Object bindEventObject = currentSubscriber.get();
      Method method = findInvokeMethod(bindEventObject, event);
      if (method == null){
        LogUtil.d(TAG, "not found event method in " + bindEventObject.getClass().getName() + ",event give up! eventName=" + event.getEventName() + ",sender=" + event.getSender().getClass());
        return;
      }
      
      try {
        method.invoke(bindEventObject, event);
      }catch(Exception ex){
        LogUtil.e(TAG, "invoke event Method error,event give up! eventName=" + event.getEventName() + ",sender=" + event.getSender().getClass(), ex);
      }
    }
  }
  
  private Method findInvokeMethod(Object bindEventObject, TiG2UIEvent event){
    Class<?> clazz = bindEventObject.getClass();
    
    Method cacheMethod = getMethodCache(clazz, event);
    if (cacheMethod == null){
      // getMethods includes inherited public methods, and the first one whose annotation matches
      // wins; a failed lookup is not cached, so the class is scanned again on each such event.
      Method[] allMethods = clazz.getMethods();
      for (Method method : allMethods){
        TiG2UIEventBind uiEventBind = method.getAnnotation(TiG2UIEventBind.class);
        if (uiEventBind != null && uiEventBind.eventName().equals(event.getEventName())){
          setEventMethodCache(method, clazz, event);
          return method;
        }
      }
    }else {
      return cacheMethod;
    }
    return null;
  }
  
  private void setEventMethodCache(Method method, Class<?> clazz, TiG2UIEvent event){
    Map<String, Method> eventMethod = eventMethodCache.get(clazz.getName());
    if (eventMethod == null){
      eventMethod = new HashMap<String, Method>();
      eventMethodCache.put(clazz.getName(), eventMethod);
    }
    
    eventMethod.put(event.getEventName(), method);
  }
  
  private Method getMethodCache(Class<?> clazz, TiG2UIEvent event){
    Map<String, Method> eventMethod = eventMethodCache.get(clazz.getName());
    if (eventMethod != null){
      Method method = eventMethod.get(event.getEventName());
      if (method != null){
        return method;
      }
    }
    return null;
  }

}
