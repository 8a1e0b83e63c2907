package me.andpay.timobileframework.mvc.validate;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * Checks run before a call is dispatched to an Activity or Fragment. Each method returns the
 * check's boolean result.
 */
public interface EventValidator {

  /**
   * Activity方法分发前的校验
   * @param activity
   * @param args
   * @return boolean
   */
  boolean validateActivityBeforeDelegate(Activity activity, Object[] args);

  /**
   * Fragment方法分发前的校验
   * @param fragment
   * @param args
   * @return boolean
   */
  boolean validateFragmentBeforeDelegate(Fragment fragment, Object[] args);
}
