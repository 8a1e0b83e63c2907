/*
 * Application-wide activity lifecycle listener that ties controller registration to each
 * activity's start and stop. It derives application foreground and background transitions from the
 * same callbacks. The two volatile flags make the first foreground transition publish a start
 * event, and later transitions publish foreground events.
 */
package me.andpay.timobileframework.mvc.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import me.andpay.timobileframework.mvc.controller.ViewEventControllerUtility;
import me.andpay.timobileframework.publisher.manager.EventPublisherManager;
import me.andpay.timobileframework.util.ActivityUtil;

public class TiActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
  public volatile boolean isForegroud = false;
  
  public volatile boolean isAppStart = false;

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
    ViewEventControllerUtility.registerViewEventController(activity);
    
    // The isForegroud check keeps a second activity starting while the app is already in the
    // foreground from publishing again.
    if(!isForegroud && ActivityUtil.isAppOnForeground(activity)) {        
      isForegroud = true;
      if(isAppStart) {
        EventPublisherManager.getInstance().publishApplicationForegroundEvent();
      }else {
        isAppStart = true;
        EventPublisherManager.getInstance().publishApplicationStartEvent();
      }
    }    
  }

  @Override
  public void onActivityResumed(Activity activity) {

  }

  @Override
  public void onActivityPaused(Activity activity) {

  }

  @Override
  public void onActivityStopped(Activity activity) {
    // Unregisters on every stop, matching the register in onActivityStarted, so controllers stay
    // subscribed only between an activity's start and stop.
    ViewEventControllerUtility.unregisterViewEventController(activity);
    
    // Unlike start, no flag is checked here: each stop that finds the app out of the foreground
    // publishes a background event and clears isForegroud so the next start publishes again.
    if(!ActivityUtil.isAppOnForeground(activity)) {
      isForegroud = false;    
      EventPublisherManager.getInstance().publishApplicationBackgroundEvent();
    }
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

  }

  @Override
  public void onActivityDestroyed(Activity activity) {

  }

}
