package me.andpay.timobileframework.roboguice;

import android.support.v4.app.Fragment;
import android.view.View;

import java.lang.reflect.Field;

import roboguice.inject.InjectView;

/**
 * Fills an object's {@link InjectView} fields with the views of a fragment, the way RoboGuice fills
 * the fragment's own.
 */
public class FragmentViewInjectorUtil {

  /**
   * Fields declared on the object's own class are filled; the fragment's view must exist.
   */
  public static void injectorView(Object target, Fragment fragment) {
    View root = fragment.getView();
    for (Field field : target.getClass().getDeclaredFields()) {
      InjectView injectView = field.getAnnotation(InjectView.class);
      if (injectView == null) {
        continue;
      }
      field.setAccessible(true);
      try {
        field.set(target, root.findViewById(injectView.value()));
      } catch (IllegalAccessException e) {
        throw new RuntimeException("inject view error, field is " + field.getName(), e);
      }
    }
  }
}
