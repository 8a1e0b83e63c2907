package me.andpay.timobileframework.mvc.support;

import roboguice.activity.RoboFragmentActivity;

/**
 * The host activity of TiFragments, in a TiApplication.
 */
public class TiFragmentActivity extends RoboFragmentActivity {

  public TiApplication getTiApplication() {
    return (TiApplication) getApplication();
  }
}
