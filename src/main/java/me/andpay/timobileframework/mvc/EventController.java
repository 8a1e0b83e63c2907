package me.andpay.timobileframework.mvc;

import android.app.Activity;

/**
 * Handles the view events that an {@link me.andpay.timobileframework.mvc.anno.EventDelegate}
 * routes to it. A listener method such as onClick(View) is handled by a public method of the same
 * name taking the fragment and the form bean first: onClick(Fragment, FormBean, View).
 */
public interface EventController {

  /**
   * Runs before each event; false drops the event.
   */
  boolean preProcess(Activity activity);
}
